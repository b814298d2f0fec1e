/*
 * Thin wrapper that runs each AccountApi call through withContext on the injected dispatcher and
 * returns the raw Retrofit Response unchanged.
 */
package com.soltalin.auth.data

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import javax.inject.Inject

class AccountRepository @Inject constructor(
    private val api: AccountApi,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun checkAccountStatus() = withContext(dispatcher) {
        api.checkAccountStatus()
    }

    suspend fun deleteAccount() = withContext(dispatcher) {
        api.deleteAccount()
    }
}
