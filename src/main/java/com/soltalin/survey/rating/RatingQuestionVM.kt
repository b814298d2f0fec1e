/*
 * Steps a user through the rating questions of a survey read from saved state, one question at a
 * time, and then submits the answers through the repository. Each confirmed choice is written into
 * the mutable ratings list, and currentRatingIndex moves forward until it reaches the last entry,
 * which starts submission. Adding a note submits at once. The submission result decides which
 * action value is posted.
 */
package com.soltalin.survey.rating

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.soltalin.base.old.BaseViewModel
import com.soltalin.survey.Survey
import com.soltalin.survey.data.RatingRepository
import com.soltalin.survey.option.OptionQuestion
import javax.inject.Inject

class RatingQuestionVM @Inject constructor(
    stateHandle: SavedStateHandle,
    private val repository: RatingRepository
) : BaseViewModel() {

    private var currentRatingIndex: Int = 0
    private var survey: Survey
    val appointmentId: String
    private val ratings: MutableList<Rating>

    private val _currentRating: MutableLiveData<Rating>
    val currentRating: LiveData<Rating>
        get() = _currentRating

    init {
        // Throws if the saved state holds no survey.
        val survey = stateHandle.get<Survey>("survey")!!

        this.survey = survey
        this.appointmentId = survey.appointmentId

        ratings = survey.questions.filterIsInstance<Rating>().toMutableList()

        // Needs at least one Rating, or first() throws. This is set before any text rating is
        // appended.
        _currentRating = MutableLiveData(ratings.first())

        // The first question must be an OptionQuestion, or the cast throws.
        val question = survey.questions.first() as OptionQuestion
        if (question.isShowNoteAfterRating()) {
            ratings.add(Rating.createTextRating())
        }

    }

    fun onNextClicked(choice: Rating.Choice) {
        // An unselected choice leaves the index and the ratings unchanged.
        if (choice != Rating.Choice.NOT_SELECTED) {
            ratings[currentRatingIndex] = ratings[currentRatingIndex].copy(choice = choice)

            if (areAllQuestionsRated()) {
                submitSurvey()
            } else {
                showNextQuestion()
            }
        }
    }

    private fun showNextQuestion() {
        val nextIndex = currentRatingIndex + 1

        if (nextIndex < ratings.size) {
            _currentRating.value = ratings[++currentRatingIndex]
        }
    }

    /**
     * True when the index is on the last entry, for example index 2 of 3 ratings.
     */
    private fun areAllQuestionsRated() = currentRatingIndex + 1 == ratings.size

    fun onNoteAdded(note: String) {
        survey = survey.copy(note = note)
        submitSurvey()
    }

    private fun submitSurvey() {
        showProgress()
        // The survey is rebuilt here, and the rebuild removes the trailing text rating from
        // ratings.
        val observable = repository.submitSurvey(survey.appointmentId, getSurvey())

        compositeDisposable.add(
            observable.subscribe({ result ->
                hideProgress()
                if (result.success()) {
                    showSnackBar(result.result as String, true)
                    finishRating()
                } else {
                    showSnackBar(result.error, false)
                }
            }) {
                onThrowApiError()
            })
    }

    /**
     * Builds the list sent to the repository: the first original question followed by the ratings.
     * Any other original questions are left out.
     */
    private fun getSurvey(): Survey {
        // The trailing text rating only collects the note and is not sent as a question
        if (ratings.last().choice == Rating.Choice.TEXT) {
            // This removes the entry from ratings itself, so getNumberOfQuestions and finishRating
            // later see the list without it.
            ratings.removeAt(ratings.lastIndex)
        }

        val questions = mutableListOf<Survey.Question>()

        questions.add(survey.questions.first())
        questions.addAll(ratings)

        return survey.copy(questions = questions)
    }

    private fun finishRating() {
        if (isMaxRatingsSelected()) {
            action.value = OPEN_SHARE_RATING
        } else {
            action.value = OPEN_FINISH_RATING
        }
    }

    /**
     * Sharing is offered only when every remaining rating is the best one.
     */
    private fun isMaxRatingsSelected(): Boolean {
        return ratings.all { it.isBestRating() }
    }

    fun getNumberOfQuestions(): Int {
        return ratings.size
    }

    companion object {
        const val OPEN_SHARE_RATING = "openShareRating"
        const val OPEN_FINISH_RATING = "openFinishRating"
    }
}
