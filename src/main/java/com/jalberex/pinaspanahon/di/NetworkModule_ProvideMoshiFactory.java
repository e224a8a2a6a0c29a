/*
 * Provider for NetworkModule's Moshi; it has no dependencies, so get() just calls the module.
 */
package com.jalberex.pinaspanahon.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final NetworkModule module;

  public NetworkModule_ProvideMoshiFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    // Each call returns whatever provideMoshi gives, with nothing shared unless wrapped; a null
    // result becomes a NullPointerException.
    return Preconditions.checkNotNull(module.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static NetworkModule_ProvideMoshiFactory create(NetworkModule module) {
    return new NetworkModule_ProvideMoshiFactory(module);
  }

  /**
   * The same call, made on a module passed in directly.
   */
  public static Moshi proxyProvideMoshi(NetworkModule instance) {
    return Preconditions.checkNotNull(instance.provideMoshi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
