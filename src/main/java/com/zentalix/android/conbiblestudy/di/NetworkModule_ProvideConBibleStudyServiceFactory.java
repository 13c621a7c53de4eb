/*
 * Supplies a ConBibleStudyService to Dagger by taking a Retrofit from the held provider and
 * passing it to the provide method on NetworkModule.INSTANCE. Each get() call asks the provider
 * for a Retrofit again, and no service instance is kept here.
 */
package com.zentalix.android.conbiblestudy.di;

import com.zentalix.android.conbiblestudy.domain.remote.ConBibleStudyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideConBibleStudyServiceFactory implements Factory<ConBibleStudyService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideConBibleStudyServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConBibleStudyService get() {
    return provideConBibleStudyService(retrofitProvider.get());
  }

  public static NetworkModule_ProvideConBibleStudyServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideConBibleStudyServiceFactory(retrofitProvider);
  }

  public static ConBibleStudyService provideConBibleStudyService(Retrofit retrofit) {
    // A null result from the module method is rejected with an exception rather than returned, so
    // callers never get a missing service.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConBibleStudyService(retrofit));
  }
}
