/*
 * Base view model that emits progress show and hide events for BaseFragment.handleGeneralEvent to
 * observe, plus snack bar events on a second LiveData. Coroutines launched with exceptionHandler
 * log and record the failure and then hide the progress, so a failed call does not leave the
 * dialog showing.
 */
package com.soltalin.base.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.soltalin.base.common.util.Alert
import com.soltalin.base.common.util.Utility
import com.soltalin.base.remote.model.general.entity.Event
import kotlinx.coroutines.CoroutineExceptionHandler

open class BaseViewModel : ViewModel() {
    val event: MutableLiveData<Event> = MutableLiveData()
    val exceptionHandler = CoroutineExceptionHandler { _, ex ->
        onError("Exception handled: ${ex.localizedMessage}")
        FirebaseCrashlytics.getInstance().recordException(ex)
        ex.printStackTrace()
        hideProgress()
    }

    /**
     * Uses setValue, which LiveData allows only on the main thread.
     */
    fun viewProgress() {
        event.value = Event.SHOW_PROGRESS
    }

    fun hideProgress() {
        event.value = Event.HIDE_PROGRESS
    }

    private fun onError(message: String) {
        Alert.log("TAG", "onError: $message")
    }

    fun isInternetAvailable(): Boolean {
        return Utility.isInternetAvailable()
    }

    val events: MutableLiveData<com.soltalin.base.old.Event<*>> = MutableLiveData()
    fun showSnackBar(text: String?, isPositive: Boolean) {
        events.value = com.soltalin.base.old.Event(
            com.soltalin.base.old.Event.EventType.SNACK_BAR,
            com.soltalin.base.old.Event.UserMessage(text, isPositive)
        )
    }
}
