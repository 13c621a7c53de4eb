/*
 * Creates a GetNotificationUseCase for Dagger by taking a PreferenceRepository from the held
 * provider and passing it to the use case constructor. Each get() builds a fresh use case, so
 * whether instances share one repository depends on how that provider is bound.
 */
package com.zentalix.android.conbiblestudy.domain.use_case.profile;

import com.zentalix.android.conbiblestudy.domain.repository.PreferenceRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNotificationUseCase_Factory implements Factory<GetNotificationUseCase> {
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public GetNotificationUseCase_Factory(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public GetNotificationUseCase get() {
    return newInstance(preferenceRepositoryProvider.get());
  }

  public static GetNotificationUseCase_Factory create(
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return new GetNotificationUseCase_Factory(preferenceRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; it needs no provider and returns a new
   * instance on each call.
   */
  public static GetNotificationUseCase newInstance(PreferenceRepository preferenceRepository) {
    return new GetNotificationUseCase(preferenceRepository);
  }
}
