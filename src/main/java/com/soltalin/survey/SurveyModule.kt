/*
 * Dagger module that provides RatingApi by having the injected Retrofit generate its
 * implementation.
 */
package com.soltalin.survey

import com.soltalin.survey.data.RatingApi

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
object SurveyModule {

    @Provides
    fun provideRatingApi(retrofit: Retrofit): RatingApi {
        return retrofit.create(RatingApi::class.java)
    }

}
