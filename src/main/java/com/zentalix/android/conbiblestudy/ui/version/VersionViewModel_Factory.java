/*
 * Builds VersionViewModel for Dagger from three use-case providers that are stored at construction
 * and not queried until get runs. get reads one value from each provider and passes them to
 * newInstance, which calls the VersionViewModel constructor directly. create is a static wrapper
 * over the constructor. Since get asks the providers again on every call, each call yields a new
 * VersionViewModel.
 */
package com.zentalix.android.conbiblestudy.ui.version;

import com.zentalix.android.conbiblestudy.domain.use_case.versions.GetCurrentVersionCodeUseCase;
import com.zentalix.android.conbiblestudy.domain.use_case.versions.SetCurrentVerseUseCase;
import com.zentalix.android.conbiblestudy.domain.use_case.versions.SetCurrentVersionCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionViewModel_Factory implements Factory<VersionViewModel> {
  private final Provider<GetCurrentVersionCodeUseCase> getCurrentVersionCodeUseCaseProvider;

  private final Provider<SetCurrentVersionCodeUseCase> setCurrentVersionCodeUseCaseProvider;

  private final Provider<SetCurrentVerseUseCase> setCurrentVerseUseCaseProvider;

  public VersionViewModel_Factory(
      Provider<GetCurrentVersionCodeUseCase> getCurrentVersionCodeUseCaseProvider,
      Provider<SetCurrentVersionCodeUseCase> setCurrentVersionCodeUseCaseProvider,
      Provider<SetCurrentVerseUseCase> setCurrentVerseUseCaseProvider) {
    this.getCurrentVersionCodeUseCaseProvider = getCurrentVersionCodeUseCaseProvider;
    this.setCurrentVersionCodeUseCaseProvider = setCurrentVersionCodeUseCaseProvider;
    this.setCurrentVerseUseCaseProvider = setCurrentVerseUseCaseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so if the first provider throws, the other two are
   * never asked and no ViewModel is built.
   */
  @Override
  public VersionViewModel get() {
    return newInstance(getCurrentVersionCodeUseCaseProvider.get(), setCurrentVersionCodeUseCaseProvider.get(), setCurrentVerseUseCaseProvider.get());
  }

  public static VersionViewModel_Factory create(
      Provider<GetCurrentVersionCodeUseCase> getCurrentVersionCodeUseCaseProvider,
      Provider<SetCurrentVersionCodeUseCase> setCurrentVersionCodeUseCaseProvider,
      Provider<SetCurrentVerseUseCase> setCurrentVerseUseCaseProvider) {
    return new VersionViewModel_Factory(getCurrentVersionCodeUseCaseProvider, setCurrentVersionCodeUseCaseProvider, setCurrentVerseUseCaseProvider);
  }

  /**
   * Builds the ViewModel from ready instances with no Provider wrappers; get takes this same path
   * after unwrapping its providers.
   */
  public static VersionViewModel newInstance(GetCurrentVersionCodeUseCase getCurrentVersionCodeUseCase,
      SetCurrentVersionCodeUseCase setCurrentVersionCodeUseCase,
      SetCurrentVerseUseCase setCurrentVerseUseCase) {
    return new VersionViewModel(getCurrentVersionCodeUseCase, setCurrentVersionCodeUseCase, setCurrentVerseUseCase);
  }
}
