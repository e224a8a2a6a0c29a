/*
 * Dagger factory for the LocationIQ Retrofit: get fetches the client and Moshi from their
 * providers when called and lets NetworkModule assemble the Retrofit. The static proxy works from
 * values the caller supplies.
 */
package com.jalberex.pinaspanahon.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Supplies the LocationIQ Retrofit from NetworkModule, built on the shared OkHttpClient and Moshi.
 */
public final class NetworkModule_ProvideLocationIqRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Kept as a provider, so the shared client is fetched only once get runs.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public NetworkModule_ProvideLocationIqRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // checkNotNull turns a null from the module into a NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideLocationIqRetrofit(okHttpClientProvider.get(), moshiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideLocationIqRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    // A static shorthand for the constructor.
    return new NetworkModule_ProvideLocationIqRetrofitFactory(module, okHttpClientProvider, moshiProvider);
  }

  public static Retrofit proxyProvideLocationIqRetrofit(NetworkModule instance,
      OkHttpClient okHttpClient, Moshi moshi) {
    // Takes the client and Moshi as plain arguments, with the same null check as get.
    return Preconditions.checkNotNull(instance.provideLocationIqRetrofit(okHttpClient, moshi), "Cannot return null from a non-@Nullable @Provides method");
  }
}
