/*
 * Backs the rejection dialog: it loads the reasons from the repository in viewModelScope, exposes
 * them and a loading flag as LiveData, and keeps the reason the user tapped.
 */
package com.soltalin.service.quotation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.soltalin.base.common.base.BaseViewModel
import com.soltalin.base.old_remote.model.order.quotation.response.QuotationRejectionReason
import com.soltalin.base.remote.calladapter.ApiResult
import com.soltalin.service.quotation.data.QuotationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PendingQuotationRejectionVM @Inject constructor(private val repository: QuotationRepository) :
    BaseViewModel() {

    val reasons = MutableLiveData<List<QuotationRejectionReason>>()
    val isLoading = MutableLiveData(false)
    /**
     * Set by the dialog on tap and read when it builds the result.
     */
    var selectedReason: QuotationRejectionReason ?= null

    fun start() {
        viewModelScope.launch {
            isLoading.value = true
            val result = repository.getQuotationRejectionReasons()
            // Cleared before the result is checked, so loading ends on success and failure alike;
            // on failure reasons keeps its previous value.
            isLoading.value = false
            when (result) {
                is ApiResult.Success -> {
                    reasons.value = result.data
                }
                is ApiResult.Failure -> {
                }
            }
        }
    }
}
