/*
 * Adapts NetworkModule's LocationIQ API method to a Provider; the Retrofit is resolved only inside
 * get(), and this class stores no result.
 */
package com.jalberex.pinaspanahon.di;

import com.jalberex.data.api.endpoints.LocationIqApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideLocationIqApiFactory implements Factory<LocationIqApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideLocationIqApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LocationIqApi get() {
    // Each call fetches Retrofit from the provider and invokes the module again; if the module
    // returns null, NullPointerException is thrown with the message shown.
    return Preconditions.checkNotNull(module.provideLocationIqApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideLocationIqApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideLocationIqApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module with a Retrofit supplied directly, skipping the provider but keeping the null
   * check.
   */
  public static LocationIqApi proxyProvideLocationIqApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideLocationIqApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
