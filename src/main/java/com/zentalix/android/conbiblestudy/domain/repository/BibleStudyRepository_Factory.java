/*
 * Builds a BibleStudyRepository by calling its constructor with a Context taken from the held
 * provider, with no AppModule method in between.
 */
package com.zentalix.android.conbiblestudy.domain.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BibleStudyRepository_Factory implements Factory<BibleStudyRepository> {
  private final Provider<Context> contextProvider;

  public BibleStudyRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BibleStudyRepository get() {
    return newInstance(contextProvider.get());
  }

  public static BibleStudyRepository_Factory create(Provider<Context> contextProvider) {
    return new BibleStudyRepository_Factory(contextProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a Context; each call makes
   * a new repository.
   */
  public static BibleStudyRepository newInstance(Context context) {
    return new BibleStudyRepository(context);
  }
}
