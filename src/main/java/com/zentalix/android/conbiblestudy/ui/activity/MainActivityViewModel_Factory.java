/*
 * Assembles a MainActivityViewModel from a GetDarkModeUseCase and a SetFirstTimeUseCase, each
 * taken from its own provider. get() resolves the dark-mode provider first and the first-time
 * provider second, then passes both results to newInstance, which calls the view model
 * constructor. Nothing is cached here, so each get() call produces a separate view model with
 * freshly resolved use cases.
 */
package com.zentalix.android.conbiblestudy.ui.activity;

import com.zentalix.android.conbiblestudy.domain.use_case.profile.GetDarkModeUseCase;
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.SetFirstTimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory<MainActivityViewModel> {
  private final Provider<GetDarkModeUseCase> getDarkModeUseCaseProvider;

  private final Provider<SetFirstTimeUseCase> setFirstTimeUseCaseProvider;

  /**
   * The two providers are stored in the order the view model constructor takes its arguments, dark
   * mode first, and that order is kept through get() and create().
   */
  public MainActivityViewModel_Factory(Provider<GetDarkModeUseCase> getDarkModeUseCaseProvider,
      Provider<SetFirstTimeUseCase> setFirstTimeUseCaseProvider) {
    this.getDarkModeUseCaseProvider = getDarkModeUseCaseProvider;
    this.setFirstTimeUseCaseProvider = setFirstTimeUseCaseProvider;
  }

  @Override
  public MainActivityViewModel get() {
    return newInstance(getDarkModeUseCaseProvider.get(), setFirstTimeUseCaseProvider.get());
  }

  public static MainActivityViewModel_Factory create(
      Provider<GetDarkModeUseCase> getDarkModeUseCaseProvider,
      Provider<SetFirstTimeUseCase> setFirstTimeUseCaseProvider) {
    return new MainActivityViewModel_Factory(getDarkModeUseCaseProvider, setFirstTimeUseCaseProvider);
  }

  /**
   * Builds the view model from use cases the caller has already obtained, skipping both providers;
   * both arguments are passed to the constructor in the order they are declared.
   */
  public static MainActivityViewModel newInstance(GetDarkModeUseCase getDarkModeUseCase,
      SetFirstTimeUseCase setFirstTimeUseCase) {
    return new MainActivityViewModel(getDarkModeUseCase, setFirstTimeUseCase);
  }
}
