/*
 * Builds SurveySharedViewModel instances for the dependency graph, fetching a RatingRepository
 * from its provider on each get call.
 */
package com.soltalin.survey;

import com.soltalin.survey.data.RatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveySharedViewModel_Factory implements Factory<SurveySharedViewModel> {
  private final Provider<RatingRepository> repositoryProvider;

  public SurveySharedViewModel_Factory(Provider<RatingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SurveySharedViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static SurveySharedViewModel_Factory create(
      Provider<RatingRepository> repositoryProvider) {
    return new SurveySharedViewModel_Factory(repositoryProvider);
  }

  /**
   * Static entry point that constructs the view model directly from an already obtained
   * repository, bypassing the provider.
   */
  public static SurveySharedViewModel newInstance(RatingRepository repository) {
    return new SurveySharedViewModel(repository);
  }
}
