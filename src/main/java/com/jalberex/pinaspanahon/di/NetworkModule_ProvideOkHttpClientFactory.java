/*
 * Adapts NetworkModule's provideOkHttpClient to the Factory interface so the graph can request the
 * client on demand. Each get() calls the module again, and a null return fails at once with a
 * NullPointerException carrying the message shown.
 */
package com.jalberex.pinaspanahon.di;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the OkHttpClient from NetworkModule. It takes no dependencies.
 */
public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return Preconditions.checkNotNull(module.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * A static path for callers that already hold a module instance: it runs the same call and the
   * same null check without creating a factory.
   */
  public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
