/*
 * Creates a GetCurrentVersionCodeUseCase for Dagger by taking a PreferenceRepository from the held
 * provider and passing it to the use case constructor. Each get() call returns a new use case, and
 * whether those share a repository depends on how the provider is bound.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.versions;

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentVersionCodeUseCase_Factory implements Factory<GetCurrentVersionCodeUseCase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public GetCurrentVersionCodeUseCase_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public GetCurrentVersionCodeUseCase get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static GetCurrentVersionCodeUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new GetCurrentVersionCodeUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Static entry that builds the use case straight from a repository already in hand, skipping the
   * provider; each call gives a new instance.
   */
  public static GetCurrentVersionCodeUseCase newInstance(
      PreferenceRepository preferenceRepository) {
    return new GetCurrentVersionCodeUseCase(preferenceRepository);
  }
}
