/*
 * Builds SettingsViewModel for Dagger from five use-case providers, two from the profile package,
 * two from upgrade and one from versions. The constructor, or the static create that wraps it,
 * only keeps the providers. Each get call draws one value from every provider and passes them to
 * newInstance, which calls the SettingsViewModel constructor. A new ViewModel comes back on every
 * get, while whether the use cases themselves are shared depends on how their providers are bound.
 */
package com.zentalix.android.conbiblestudy.viewModels;

import com.zentalix.android.conbiblestudy.domain.use_case.profile.SetDarkModeUseCase;
import com.zentalix.android.conbiblestudy.domain.use_case.profile.SetNotificationUseCase;
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.IsProVersionUseCase;
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.SetProVersionUseCase;
import com.zentalix.android.conbiblestudy.domain.use_case.versions.GetCurrentVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  /**
   * All five fields are final and set once in the constructor, and get reads them without changing
   * them.
   */
  private final Provider<SetDarkModeUseCase> setDarkModeUseCaseProvider;

  private final Provider<SetNotificationUseCase> setNotificationUseCaseProvider;

  private final Provider<GetCurrentVersionUseCase> getCurrentVersionUseCaseProvider;

  private final Provider<IsProVersionUseCase> isProVersionUseCaseProvider;

  private final Provider<SetProVersionUseCase> setProVersionUseCaseProvider;

  public SettingsViewModel_Factory(Provider<SetDarkModeUseCase> setDarkModeUseCaseProvider,
      Provider<SetNotificationUseCase> setNotificationUseCaseProvider,
      Provider<GetCurrentVersionUseCase> getCurrentVersionUseCaseProvider,
      Provider<IsProVersionUseCase> isProVersionUseCaseProvider,
      Provider<SetProVersionUseCase> setProVersionUseCaseProvider) {
    this.setDarkModeUseCaseProvider = setDarkModeUseCaseProvider;
    this.setNotificationUseCaseProvider = setNotificationUseCaseProvider;
    this.getCurrentVersionUseCaseProvider = getCurrentVersionUseCaseProvider;
    this.isProVersionUseCaseProvider = isProVersionUseCaseProvider;
    this.setProVersionUseCaseProvider = setProVersionUseCaseProvider;
  }

  /**
   * The providers are asked left to right, from the dark-mode use case through the pro-version
   * setter, and an exception from any of them stops the remaining ones from being asked.
   */
  @Override
  public SettingsViewModel get() {
    return newInstance(setDarkModeUseCaseProvider.get(), setNotificationUseCaseProvider.get(), getCurrentVersionUseCaseProvider.get(), isProVersionUseCaseProvider.get(), setProVersionUseCaseProvider.get());
  }

  /**
   * Mirrors the constructor exactly, so Dagger or a test can obtain the factory without calling
   * new.
   */
  public static SettingsViewModel_Factory create(
      Provider<SetDarkModeUseCase> setDarkModeUseCaseProvider,
      Provider<SetNotificationUseCase> setNotificationUseCaseProvider,
      Provider<GetCurrentVersionUseCase> getCurrentVersionUseCaseProvider,
      Provider<IsProVersionUseCase> isProVersionUseCaseProvider,
      Provider<SetProVersionUseCase> setProVersionUseCaseProvider) {
    return new SettingsViewModel_Factory(setDarkModeUseCaseProvider, setNotificationUseCaseProvider, getCurrentVersionUseCaseProvider, isProVersionUseCaseProvider, setProVersionUseCaseProvider);
  }

  /**
   * Takes plain instances in the same order as the SettingsViewModel constructor, so a caller can
   * build the ViewModel directly with no providers involved.
   */
  public static SettingsViewModel newInstance(SetDarkModeUseCase setDarkModeUseCase,
      SetNotificationUseCase setNotificationUseCase,
      GetCurrentVersionUseCase getCurrentVersionUseCase,
      IsProVersionUseCase isProVersionUseCase, SetProVersionUseCase setProVersionUseCase) {
    return new SettingsViewModel(setDarkModeUseCase, setNotificationUseCase, getCurrentVersionUseCase, isProVersionUseCase, setProVersionUseCase);
  }
}
