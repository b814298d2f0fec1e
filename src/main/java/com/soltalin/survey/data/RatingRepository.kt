/*
 * Connects RatingApi to the survey screens. getActiveSurvey and submitSurvey make their requests
 * on the IO scheduler and turn each response into a Result, then deliver it on the Android main
 * thread. A fetched survey is converted through mapSurvey, mapQuestions, mapOptions and mapAction.
 * On submit, getAnswers turns the questions back into request answers. deleteSurvey instead
 * switches to the injected coroutine dispatcher and returns the API's ApiResult unchanged.
 */
package com.soltalin.survey.data

import com.soltalin.base.remote.calladapter.ApiResult
import com.soltalin.base.remote.model.general.response.GeneralResponse
import com.soltalin.survey.Result
import com.soltalin.survey.Result.Companion.error
import com.soltalin.survey.Result.Companion.success
import com.soltalin.survey.Survey
import com.soltalin.survey.option.Option
import com.soltalin.survey.option.OptionQuestion
import com.soltalin.survey.rating.Rating

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class RatingRepository @Inject constructor(
    private val api: RatingApi,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * There are three outcomes. A missing body gives an error holding the HTTP reason phrase, and
     * so does a non-2xx response. A 2xx body whose status is not 200 gives an error holding the
     * body's message. Only status 200 produces a mapped Survey.
     */
    fun getActiveSurvey(): Observable<Result<Survey>> =
        api.getActiveSurvey()
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.body()?.let {
                    if (response.isSuccessful) {
                        if (it.status == 200) success(mapSurvey(it.data))
                        else error<Survey>(it.message)
                    } else error<Survey>(response.message())
                } ?: error(response.message())
            }
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Only id and questions are copied, so note and appointmentId stay empty.
     */
    private fun mapSurvey(data: SurveyResponse.Data) =
        Survey(data.id, mapQuestions(data.questions))

    private fun mapQuestions(questions: List<SurveyResponse.Question>): List<Survey.Question> =
        questions.map {
            // isRating picks the type: true becomes a Rating, false an OptionQuestion with mapped
            // options.
            if (it.isRating)
                Rating(it.id, it.ratingTypeId, it.text)
            else
                OptionQuestion(it.id, it.ratingTypeId, it.text, mapOptions(it.options))
        }

    private fun mapOptions(options: List<SurveyResponse.Option>) =
        options.map { Option(it.id, it.text, it.actionId, mapAction(it.actionId)) }

    /**
     * Only actionId 1 maps to SHOW_NOTE_BEFORE_RATING. Any other value, such as 0 or 2, maps to
     * NONE. Option still keeps the raw id alongside.
     */
    private fun mapAction(actionId: Int) =
        if (actionId == 1) Option.Action.SHOW_NOTE_BEFORE_RATING
        else Option.Action.NONE

    fun submitSurvey(
        appointmentId: String,
        survey: Survey
    ): Observable<Result<String>> {
        // getAnswers runs here, before any Observable exists, so its exception is thrown directly
        // from submitSurvey.
        val body = SubmitSurveyRequest(
            appointmentId,
            survey.note,
            survey.id,
            getAnswers(survey.questions)
        )
        return api.submitSurvey(body)
            .subscribeOn(Schedulers.io())
            .map { response ->
                response.body()?.let {
                    if (response.isSuccessful) {
                        // Success is judged by the body's code field, and both outcomes carry the
                        // body's msg text.
                        if (it.code == 200) success(it.msg)
                        else error<String>(it.msg)
                    } else error<String>(response.message())
                } ?: error(response.message())
            }
            .observeOn(AndroidSchedulers.mainThread())
    }


    private fun getAnswers(questions: List<Survey.Question>) =
        questions.map {
            // Answers keep question order. A question that is neither OptionQuestion nor Rating
            // throws IllegalArgumentException.
            when (it) {
                is OptionQuestion -> SubmitSurveyRequest.Answer.createOptionAnswer(
                    it.id,
                    it.ratingTypeId,
                    selectedOptionActionId = it.selectedOptionActionId(),
                    selectedOptionId = it.selectedOptionId()
                )
                is Rating -> SubmitSurveyRequest.Answer.createRatingAnswer(
                    it.id,
                    it.ratingTypeId,
                    it.choice.rating
                )
                else -> throw IllegalArgumentException("Unknown answer type")
            }
        }

    /**
     * Errors are not converted to Result here. withContext runs the call on the injected
     * dispatcher and returns its ApiResult as is.
     */
    suspend fun deleteSurvey(
        appointmentId: String
    ): ApiResult<GeneralResponse, Map<String, List<String>>> = withContext(dispatcher) {
        api.deleteSurvey(DeleteSurveyRequest(appointmentId = appointmentId))
    }
}
