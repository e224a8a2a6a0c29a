/*
 * Adapts NetworkModule's HERE weather API method to a Provider that resolves its Retrofit only
 * when get() runs; reuse of one client depends on an outer wrapper such as DoubleCheck.
 */
package com.jalberex.pinaspanahon.di;

import com.jalberex.data.api.endpoints.HereWeatherApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideHereWeatherApiFactory implements Factory<HereWeatherApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideHereWeatherApiFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HereWeatherApi get() {
    // Each call fetches Retrofit from the provider and reruns the module method; a null result
    // throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideHereWeatherApi(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideHereWeatherApiFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideHereWeatherApiFactory(module, retrofitProvider);
  }

  /**
   * Direct variant taking a ready Retrofit and bypassing the provider; the null check is the same.
   */
  public static HereWeatherApi proxyProvideHereWeatherApi(NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideHereWeatherApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
