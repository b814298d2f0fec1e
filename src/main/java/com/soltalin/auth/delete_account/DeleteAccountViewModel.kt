/*
 * Drives the delete-account screen: each public method launches a coroutine in the view model
 * scope that shows progress, calls AccountRepository, hides progress and then either publishes the
 * body to a LiveData or shows a snackbar. checkAccountStatus publishes the whole
 * CheckAccountResponse, while deleteAccount publishes only a Boolean. Both read failures the same
 * way: a 400 error body is parsed as GeneralResponse for its message, and any other error body is
 * shown raw.
 */
package com.soltalin.auth.delete_account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.soltalin.auth.data.AccountRepository
import com.soltalin.auth.data.model.CheckAccountResponse
import com.soltalin.base.common.base.BaseViewModel
import com.soltalin.base.remote.model.general.response.GeneralResponse
import com.soltalin.base.remote.model.general.response.isSuccess

import javax.inject.Inject

import kotlinx.coroutines.launch

class DeleteAccountViewModel @Inject constructor(
    private val repository: AccountRepository
) : BaseViewModel() {

    val checkAccountResponse = MutableLiveData<CheckAccountResponse>()
    val deleteAccountResponse = MutableLiveData<Boolean>()

    fun checkAccountStatus() {
        viewModelScope.launch(exceptionHandler) {
            viewProgress()
            val response = repository.checkAccountStatus()
            // Progress is hidden before the response is examined, so every returned response
            // clears it, whichever branch follows.
            hideProgress()
            // check if the response is successful
            if (response.body().isSuccess())
                checkAccountResponse.value = response.body()
            // bad request: show the message sent by the server
            else if (response.code() == 400) {
                val gson = Gson()
                // The error body is a stream that can be read only once, so this branch reads it
                // here and nowhere else.
                val generalResponse = gson.fromJson(
                    response.errorBody()?.string(),
                    GeneralResponse::class.java
                )
                showSnackBar(generalResponse.message, false)
            } else
                showSnackBar("" + response.errorBody()?.string(), false)
        }
    }

    fun deleteAccount() {
        viewModelScope.launch(exceptionHandler) {
            viewProgress()
            val response = repository.deleteAccount()
            hideProgress()
            // check if the response is successful
            if (response.body().isSuccess())
                // In this branch the value is always true, so observers of deleteAccountResponse
                // only ever receive true, and failures reach the user through the snackbar
                // instead.
                deleteAccountResponse.value = response.body().isSuccess()
            // bad request: show the message sent by the server
            else if (response.code() == 400) {
                val gson = Gson()
                val generalResponse = gson.fromJson(
                    response.errorBody()?.string(),
                    GeneralResponse::class.java
                )
                showSnackBar(generalResponse.message, false)
            } else
                showSnackBar("" + response.errorBody()?.string(), false)
        }
    }
}
