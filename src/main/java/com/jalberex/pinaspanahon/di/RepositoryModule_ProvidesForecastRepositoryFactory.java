/*
 * Provider for the forecast repository, which the module builds from the OpenWeatherMap API, the
 * HERE weather API and an Android Context. Each input is drawn from its own Provider only when
 * get() runs. Holding providers instead of objects lets the component connect this factory before
 * any dependency exists, and it delays all work until the repository is first requested.
 */
package com.jalberex.pinaspanahon.di;

import android.content.Context;

import com.jalberex.data.api.endpoints.HereWeatherApi;
import com.jalberex.data.api.endpoints.OpenWeatherMapApi;
import com.jalberex.domain.repositories.ForecastRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesForecastRepositoryFactory implements Factory<ForecastRepository> {
  private final RepositoryModule module;

  private final Provider<OpenWeatherMapApi> openWeatherMapApiProvider;

  private final Provider<HereWeatherApi> hereWeatherApiProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesForecastRepositoryFactory(RepositoryModule module,
      Provider<OpenWeatherMapApi> openWeatherMapApiProvider,
      Provider<HereWeatherApi> hereWeatherApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.openWeatherMapApiProvider = openWeatherMapApiProvider;
    this.hereWeatherApiProvider = hereWeatherApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ForecastRepository get() {
    // Java evaluates the three get() calls left to right, so if the OpenWeatherMap chain throws,
    // the HERE weather and Context providers are never touched. A null repository from the module
    // throws NullPointerException.
    return Preconditions.checkNotNull(module.providesForecastRepository(openWeatherMapApiProvider.get(), hereWeatherApiProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesForecastRepositoryFactory create(RepositoryModule module,
      Provider<OpenWeatherMapApi> openWeatherMapApiProvider,
      Provider<HereWeatherApi> hereWeatherApiProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesForecastRepositoryFactory(module, openWeatherMapApiProvider, hereWeatherApiProvider, contextProvider);
  }

  /**
   * Takes already-built objects instead of providers, with the same null check.
   */
  public static ForecastRepository proxyProvidesForecastRepository(RepositoryModule instance,
      OpenWeatherMapApi openWeatherMapApi, HereWeatherApi hereWeatherApi, Context context) {
    return Preconditions.checkNotNull(instance.providesForecastRepository(openWeatherMapApi, hereWeatherApi, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
