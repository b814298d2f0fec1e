/*
 * Deletes an appointment's survey when it is dismissed. The call runs in viewModelScope, so it is
 * cancelled with the ViewModel, and failures go to the base class's exceptionHandler.
 */
package com.soltalin.survey

import androidx.lifecycle.viewModelScope

import com.soltalin.base.common.base.BaseViewModel
import com.soltalin.survey.data.RatingRepository

import javax.inject.Inject

import kotlinx.coroutines.launch

class SurveySharedViewModel @Inject constructor(private val repository: RatingRepository) :
    BaseViewModel() {

    fun onDismiss(appointmentId: String) {
        viewModelScope.launch(exceptionHandler) {
            repository.deleteSurvey(appointmentId)
        }
    }
}
