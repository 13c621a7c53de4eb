/*
 * Creates a SetNotificationUseCase for Dagger: get() takes a PreferenceRepository from the held
 * provider and passes it to the use case constructor. No instance is cached, so every call returns
 * a new use case, and whether those share a repository depends on how the provider is bound.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.profile;

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNotificationUseCase_Factory implements Factory<SetNotificationUseCase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public SetNotificationUseCase_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public SetNotificationUseCase get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static SetNotificationUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new SetNotificationUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Direct construction for callers that already have a PreferenceRepository, with no provider
   * involved.
   */
  public static SetNotificationUseCase newInstance(PreferenceRepository preferenceRepository) {
    return new SetNotificationUseCase(preferenceRepository);
  }
}
