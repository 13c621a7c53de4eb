/*
 * Builds VerseViewModel for Dagger from a single ConBibleStudyService provider, which get reads
 * anew on each call before handing the service to newInstance and so to the VerseViewModel
 * constructor.
 */
package com.zentalix.android.conbiblestudy.viewModels;

import com.zentalix.android.conbiblestudy.domain.remote.ConBibleStudyService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerseViewModel_Factory implements Factory<VerseViewModel> {
  private final Provider<ConBibleStudyService> conBibleStudyServiceProvider;

  public VerseViewModel_Factory(Provider<ConBibleStudyService> conBibleStudyServiceProvider) {
    this.conBibleStudyServiceProvider = conBibleStudyServiceProvider;
  }

  /**
   * A new VerseViewModel is made on every call; whether the service is shared depends on how its
   * provider is bound.
   */
  @Override
  public VerseViewModel get() {
    return newInstance(conBibleStudyServiceProvider.get());
  }

  public static VerseViewModel_Factory create(
      Provider<ConBibleStudyService> conBibleStudyServiceProvider) {
    return new VerseViewModel_Factory(conBibleStudyServiceProvider);
  }

  public static VerseViewModel newInstance(ConBibleStudyService conBibleStudyService) {
    return new VerseViewModel(conBibleStudyService);
  }
}
