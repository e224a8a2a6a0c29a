/*
 * Adapts NetworkModule's HERE places API method to a Provider that resolves its Retrofit only when
 * get() runs; this class keeps no result between calls.
 */
package com.jalberex.pinaspanahon.di;

import com.jalberex.data.api.endpoints.HerePlacesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHerePlacesApiFactory implements Factory<HerePlacesApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHerePlacesApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HerePlacesApi get() {
    // Each call fetches a Retrofit from the provider and reruns the module method; if the module
    // returns null, NullPointerException is thrown with the message shown.
    return Preconditions.checkNotNull(module.provideHerePlacesApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideHerePlacesApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHerePlacesApiFactory(module, retrofitProvider);
  }

  /**
   * Uses a Retrofit given by the caller instead of the provider, with the same null check.
   */
  public static HerePlacesApi proxyProvideHerePlacesApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideHerePlacesApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
