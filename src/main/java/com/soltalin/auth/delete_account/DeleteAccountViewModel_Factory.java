/*
 * Builds DeleteAccountViewModel instances for Dagger, each from an AccountRepository obtained
 * through a Provider. The static create and newInstance methods let callers build the factory or
 * the view model directly.
 */
package com.soltalin.auth.delete_account;

import com.soltalin.auth.data.AccountRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAccountViewModel_Factory implements Factory<DeleteAccountViewModel> {
  private final Provider<AccountRepository> repositoryProvider;

  public DeleteAccountViewModel_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteAccountViewModel get() {
    // The repository is requested from the provider on each call, not once when the factory is
    // built.
    return newInstance(repositoryProvider.get());
  }

  public static DeleteAccountViewModel_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new DeleteAccountViewModel_Factory(repositoryProvider);
  }

  // Wraps the constructor so the view model can be built without a provider.
  public static DeleteAccountViewModel newInstance(AccountRepository repository) {
    return new DeleteAccountViewModel(repository);
  }
}
