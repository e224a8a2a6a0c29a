/*
 * Turns NetworkModule's Google Maps API method into a Provider whose get() resolves a Retrofit and
 * passes it in; caching comes from a wrapper such as DoubleCheck, not from this class.
 */
package com.jalberex.pinaspanahon.di;

import com.jalberex.data.api.endpoints.GoogleMapsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideGoogleMapsApiFactory implements Factory<GoogleMapsApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideGoogleMapsApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GoogleMapsApi get() {
    // Each call asks retrofitProvider again and reruns the module method; a null result throws
    // NullPointerException with the message shown instead of being returned.
    return Preconditions.checkNotNull(module.provideGoogleMapsApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideGoogleMapsApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideGoogleMapsApiFactory(module, retrofitProvider);
  }

  /**
   * Skips the provider and uses the Retrofit passed in, with the same null check.
   */
  public static GoogleMapsApi proxyProvideGoogleMapsApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideGoogleMapsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
