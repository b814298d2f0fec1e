/*
 * Loads the active survey from the repository as soon as the view model is created, stamps it with
 * the appointment id from saved state and publishes its first question as an OptionQuestion.
 * Picking an option republishes that question with the note shown or hidden. Confirming records
 * the option and note on the survey and emits OPEN_RATING_QUESTIONS. The load must succeed before
 * onNextClicked, because survey is lateinit until then.
 */
package com.soltalin.survey.option

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.soltalin.base.old.BaseViewModel
import com.soltalin.survey.Survey
import com.soltalin.survey.data.RatingRepository
import javax.inject.Inject

class OptionQuestionVM @Inject constructor(
    stateHandle: SavedStateHandle,
    private val repository: RatingRepository
) : BaseViewModel() {


    lateinit var survey: Survey
        private set

    /**
     * Read at construction, so a missing key throws right away.
     */
    private val appointmentId: String = stateHandle["appointmentId"]!!

    private val _optionQuestion = MutableLiveData<OptionQuestion>()
    val optionQuestion: LiveData<OptionQuestion>
        get() = _optionQuestion


    init {
        getActiveSurvey()
    }

    private fun getActiveSurvey() {
        showProgress()
        compositeDisposable.add(repository.getActiveSurvey()
            .subscribe({ result ->
                hideProgress()
                if (result.success()) {
                    survey = (result.result as Survey).copy(appointmentId = appointmentId)
                    // Throws if the question list is empty or its first entry is not an
                    // OptionQuestion.
                    _optionQuestion.value = survey.questions.first() as OptionQuestion
                } else {
                    showSnackBar(result.error!!, false)
                }
            }, {
                onThrowApiError()
            })
        )
    }

    fun onOptionSelected(id: Int) {
        // first throws NoSuchElementException if no option has this id.
        optionQuestion.value!!.options.first { it.id == id }.let {
            if (it.action == Option.Action.SHOW_NOTE_BEFORE_RATING) {
                _optionQuestion.value = optionQuestion.value!!.copy(showNote = true)
            } else {
                _optionQuestion.value = optionQuestion.value!!.copy(showNote = false)
            }
        }
    }

    fun onNextClicked(optionId: Int, note: String) {
        // An optionId of -1 returns at once, leaving survey and action unchanged.
        if (optionId == -1) return
        survey.selectOption(optionId)
        survey = survey.copy(note = note)
        action.value = OPEN_RATING_QUESTIONS
    }


    companion object {
        const val OPEN_RATING_QUESTIONS = "openRatingQuestions"
    }
}
