/*
 * Dagger factory for the HERE weather Retrofit: get resolves the client and Moshi through their
 * providers on each call and builds the Retrofit in NetworkModule. The static proxy accepts both
 * values ready-made.
 */
package com.jalberex.pinaspanahon.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the HERE weather Retrofit from NetworkModule, built on the shared OkHttpClient and Moshi.
 */
public final class NetworkModule_ProvideHereWeatherRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Resolved only when get is called, not when the factory is constructed.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideHereWeatherRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // A null result from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideHereWeatherRetrofit(okHttpClientProvider.get(), moshiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideHereWeatherRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    // Builds the factory exactly as the constructor does.
    return new NetworkModule_ProvideHereWeatherRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit proxyProvideHereWeatherRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Uses the given client and Moshi directly instead of going through providers.
    return Preconditions.checkNotNull(instance.provideHereWeatherRetrofit(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
