/*
 * Supplies a BibleStudyRepository to Dagger by passing a Context from the held provider to the
 * provide method on AppModule.INSTANCE. Each get() call asks the provider for a Context again, and
 * this factory caches no repository of its own.
 */
package com.zentalix.android.conbiblestudy.di;

import android.content.Context;

import com.zentalix.android.conbiblestudy.domain.repository.BibleStudyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideBibleStudyRepositoryFactory implements Factory<BibleStudyRepository> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideBibleStudyRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BibleStudyRepository get() {
    return provideBibleStudyRepository(contextProvider.get());
  }

  public static AppModule_ProvideBibleStudyRepositoryFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideBibleStudyRepositoryFactory(contextProvider);
  }

  public static BibleStudyRepository provideBibleStudyRepository(Context context) {
    // If the module method returns null, this throws instead, so get() never hands a null
    // repository to an injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideBibleStudyRepository(context));
  }
}
