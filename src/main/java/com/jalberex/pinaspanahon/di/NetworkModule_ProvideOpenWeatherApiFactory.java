/*
 * Adapts NetworkModule's OpenWeatherMap API method to a Provider; the Retrofit is resolved only
 * when get() runs, and any caching is left to a wrapper such as DoubleCheck.
 */
package com.jalberex.pinaspanahon.di;

import com.jalberex.data.api.endpoints.OpenWeatherMapApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideOpenWeatherApiFactory implements Factory<OpenWeatherMapApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideOpenWeatherApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenWeatherMapApi get() {
    // Each call fetches Retrofit from the provider and reruns the module method; if the module
    // returns null, NullPointerException is thrown with the message shown.
    return Preconditions.checkNotNull(module.provideOpenWeatherApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOpenWeatherApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideOpenWeatherApiFactory(module, retrofitProvider);
  }

  /**
   * Calls the module with a Retrofit supplied directly instead of through the provider, keeping
   * the same null check.
   */
  public static OpenWeatherMapApi proxyProvideOpenWeatherApi(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideOpenWeatherApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
