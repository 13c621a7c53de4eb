/*
 * Creates a GetCurrentVersionUseCase for Dagger: get() takes a PreferenceRepository from the held
 * provider and hands it to the use case constructor. Nothing is cached here, so each call yields a
 * separate use case, and any sharing of the repository comes from how the provider is bound.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.versions;

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCurrentVersionUseCase_Factory implements Factory<GetCurrentVersionUseCase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public GetCurrentVersionUseCase_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public GetCurrentVersionUseCase get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static GetCurrentVersionUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new GetCurrentVersionUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, skipping the provider; a new
   * object results each time.
   */
  public static GetCurrentVersionUseCase newInstance(PreferenceRepository preferenceRepository) {
    return new GetCurrentVersionUseCase(preferenceRepository);
  }
}
