/*
 * Creates a SetCurrentVersionCodeUseCase for Dagger: get() takes a PreferenceRepository from the
 * held provider and passes it to the use case constructor. No use case is cached, so each call
 * returns a fresh one, and whether those share a repository depends on how that provider is bound.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.versions;

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetCurrentVersionCodeUseCase_Factory implements Factory<SetCurrentVersionCodeUseCase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public SetCurrentVersionCodeUseCase_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SetCurrentVersionCodeUseCase get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static SetCurrentVersionCodeUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new SetCurrentVersionCodeUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Direct construction from a repository already in hand; it skips the provider and makes a new
   * instance on every call.
   */
  public static SetCurrentVersionCodeUseCase newInstance(
      PreferenceRepository preferenceRepository) {
    return new SetCurrentVersionCodeUseCase(preferenceRepository);
  }
}
