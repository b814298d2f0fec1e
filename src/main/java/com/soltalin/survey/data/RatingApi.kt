/*
 * Retrofit endpoints for rating surveys. Fetching and submitting return RxJava Observables that
 * wrap the raw Response, so callers check the HTTP status and body themselves. Deletion is a
 * suspend call whose ApiResult holds either a GeneralResponse or a map of string lists.
 */
package com.soltalin.survey.data

import com.soltalin.base.remote.calladapter.ApiResult
import com.soltalin.base.remote.model.general.response.GeneralResponse

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RatingApi {

    @GET("survey-rating/survey/active-survey")
    fun getActiveSurvey(
    ): Observable<Response<SurveyResponse>>

    @POST("survey-rating/survey/store-appointment-survey")
    fun submitSurvey(
        @Body request: SubmitSurveyRequest
    ): Observable<Response<SubmitSurveyResponse>>

    @POST("customer/survey/delete")
    suspend fun deleteSurvey(
        @Body request: DeleteSurveyRequest,
    ): ApiResult<GeneralResponse, Map<String, List<String>>>

}
