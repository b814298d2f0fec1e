/*
 * Creates RatingQuestionVM objects from a SavedStateHandle and a RatingRepository. The two
 * providers are stored at construction and read only inside get, which hands the results to
 * newInstance. Both get and direct callers reach the view model constructor through that one call,
 * so a change to its parameters is made in newInstance.
 */
package com.soltalin.survey.rating;

import androidx.lifecycle.SavedStateHandle;

import com.soltalin.survey.data.RatingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RatingQuestionVM_Factory implements Factory<RatingQuestionVM> {
  private final Provider<SavedStateHandle> stateHandleProvider;

  private final Provider<RatingRepository> repositoryProvider;

  public RatingQuestionVM_Factory(Provider<SavedStateHandle> stateHandleProvider,
      Provider<RatingRepository> repositoryProvider) {
    this.stateHandleProvider = stateHandleProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RatingQuestionVM get() {
    // Each call yields a fresh view model, with both dependencies read again from their providers.
    return newInstance(stateHandleProvider.get(), repositoryProvider.get());
  }

  public static RatingQuestionVM_Factory create(Provider<SavedStateHandle> stateHandleProvider,
      Provider<RatingRepository> repositoryProvider) {
    return new RatingQuestionVM_Factory(stateHandleProvider, repositoryProvider);
  }

  public static RatingQuestionVM newInstance(SavedStateHandle stateHandle,
      RatingRepository repository) {
    return new RatingQuestionVM(stateHandle, repository);
  }
}
