/*
 * Builds BibleStudyViewModel for Dagger from five providers: the repository, the
 * SharedPreferenceHelper and three use cases. The constructor, or the static create that wraps it,
 * only stores the providers, and nothing is fetched until get runs. get reads one value from each
 * provider and hands the five to newInstance, which is a plain call to the BibleStudyViewModel
 * constructor. Each get call therefore produces a fresh ViewModel.
 */
package com.zentalix.android.conbiblestudy.viewModels;

import com.zentalix.android.conbiblestudy.data.SharedPreferenceHelper;
import com.zentalix.android.conbiblestudy.domain.repository.BibleStudyRepository;
import com.zentalix.android.conbiblestudy.domain.use_case.app.IsThereUpdateUseCase;
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.IsFirstTimeUseCase;
import com.zentalix.android.conbiblestudy.domain.use_case.upgrade.SetFirstTimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BibleStudyViewModel_Factory implements Factory<BibleStudyViewModel> {
  /**
   * The provider fields are final and are read only in get, so one factory can serve any number of
   * get calls.
   */
  private final Provider<BibleStudyRepository> repositoryProvider;

  private final Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider;

  private final Provider<IsFirstTimeUseCase> isFirstTimeUseCaseProvider;

  private final Provider<SetFirstTimeUseCase> setFirstTimeUseCaseProvider;

  private final Provider<IsThereUpdateUseCase> isThereUpdateUseCaseProvider;

  public BibleStudyViewModel_Factory(Provider<BibleStudyRepository> repositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<IsFirstTimeUseCase> isFirstTimeUseCaseProvider,
      Provider<SetFirstTimeUseCase> setFirstTimeUseCaseProvider,
      Provider<IsThereUpdateUseCase> isThereUpdateUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sharedPreferenceHelperProvider = sharedPreferenceHelperProvider;
    this.isFirstTimeUseCaseProvider = isFirstTimeUseCaseProvider;
    this.setFirstTimeUseCaseProvider = setFirstTimeUseCaseProvider;
    this.isThereUpdateUseCaseProvider = isThereUpdateUseCaseProvider;
  }

  /**
   * The arguments are evaluated left to right, so if repositoryProvider.get throws, none of the
   * four later providers is asked and no ViewModel is built.
   */
  @Override
  public BibleStudyViewModel get() {
    return newInstance(repositoryProvider.get(), sharedPreferenceHelperProvider.get(), isFirstTimeUseCaseProvider.get(), setFirstTimeUseCaseProvider.get(), isThereUpdateUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor, as a static entry point for callers that hold the five
   * providers.
   */
  public static BibleStudyViewModel_Factory create(
      Provider<BibleStudyRepository> repositoryProvider,
      Provider<SharedPreferenceHelper> sharedPreferenceHelperProvider,
      Provider<IsFirstTimeUseCase> isFirstTimeUseCaseProvider,
      Provider<SetFirstTimeUseCase> setFirstTimeUseCaseProvider,
      Provider<IsThereUpdateUseCase> isThereUpdateUseCaseProvider) {
    return new BibleStudyViewModel_Factory(repositoryProvider, sharedPreferenceHelperProvider, isFirstTimeUseCaseProvider, setFirstTimeUseCaseProvider, isThereUpdateUseCaseProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build the ViewModel without Provider
   * wrappers; get goes through here too, passing the values in the same order.
   */
  public static BibleStudyViewModel newInstance(BibleStudyRepository repository,
      SharedPreferenceHelper sharedPreferenceHelper, IsFirstTimeUseCase isFirstTimeUseCase,
      SetFirstTimeUseCase setFirstTimeUseCase, IsThereUpdateUseCase isThereUpdateUseCase) {
    return new BibleStudyViewModel(repository, sharedPreferenceHelper, isFirstTimeUseCase, setFirstTimeUseCase, isThereUpdateUseCase);
  }
}
