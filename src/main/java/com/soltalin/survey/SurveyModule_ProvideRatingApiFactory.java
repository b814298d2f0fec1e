/*
 * Supplies RatingApi to the dependency graph: get asks the Retrofit provider for an instance on
 * every call and passes it to SurveyModule's provideRatingApi, with no caching in this class.
 */
package com.soltalin.survey;

import com.soltalin.survey.data.RatingApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SurveyModule_ProvideRatingApiFactory implements Factory<RatingApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SurveyModule_ProvideRatingApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RatingApi get() {
    return provideRatingApi(retrofitProvider.get());
  }

  public static SurveyModule_ProvideRatingApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new SurveyModule_ProvideRatingApiFactory(retrofitProvider);
  }

  public static RatingApi provideRatingApi(Retrofit retrofit) {
    // Throws if the module method returns null, so a null RatingApi does not reach an injection
    // site.
    return Preconditions.checkNotNullFromProvides(SurveyModule.INSTANCE.provideRatingApi(retrofit));
  }
}
