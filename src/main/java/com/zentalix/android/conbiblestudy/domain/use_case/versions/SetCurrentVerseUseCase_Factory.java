/*
 * Creates a SetCurrentVerseUseCase for Dagger by taking a PreferenceRepository from the held
 * provider and passing it to the use case constructor. Each get() call builds a new use case, and
 * whether those share one repository depends on the provider binding.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.versions;

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentVerseUseCase_Factory implements Factory<SetCurrentVerseUseCase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public SetCurrentVerseUseCase_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SetCurrentVerseUseCase get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static SetCurrentVerseUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new SetCurrentVerseUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; no provider lookup takes place and
   * each call returns a new instance.
   */
  public static SetCurrentVerseUseCase newInstance(PreferenceRepository preferenceRepository) {
    return new SetCurrentVerseUseCase(preferenceRepository);
  }
}
