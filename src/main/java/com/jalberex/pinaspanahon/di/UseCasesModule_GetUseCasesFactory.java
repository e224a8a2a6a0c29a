/*
 * Builds the UseCases object for Dagger's object graph. It passes one ForecastRepository, one
 * LocationRepository and one UserActivityFlagRepository to UseCasesModule.getUseCases. The
 * constructor and create only store the module and the three providers, so no repository is
 * fetched until get runs. get resolves the providers and hands the results to proxyGetUseCases,
 * which can also be called directly with repositories that are already built.
 */
package com.jalberex.pinaspanahon.di;

import com.jalberex.data.UseCases;
import com.jalberex.domain.repositories.ForecastRepository;
import com.jalberex.domain.repositories.LocationRepository;
import com.jalberex.domain.repositories.UserActivityFlagRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCasesModule_GetUseCasesFactory implements Factory<UseCases> {
  private final UseCasesModule module;

  private final Provider<ForecastRepository> forecastRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<UserActivityFlagRepository> userActivityFlagRepositoryProvider;

  public UseCasesModule_GetUseCasesFactory(UseCasesModule module,
      Provider<ForecastRepository> forecastRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserActivityFlagRepository> userActivityFlagRepositoryProvider) {
    this.module = module;
    this.forecastRepositoryProvider = forecastRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.userActivityFlagRepositoryProvider = userActivityFlagRepositoryProvider;
  }

  @Override
  public UseCases get() {
    // Nothing is cached here, so every call resolves the three providers again in this order and
    // calls the module again.
    return proxyGetUseCases(module, forecastRepositoryProvider.get(), locationRepositoryProvider.get(), userActivityFlagRepositoryProvider.get());
  }

  /**
   * Static entry point that has the same effect as the constructor and resolves nothing yet.
   */
  public static UseCasesModule_GetUseCasesFactory create(UseCasesModule module,
      Provider<ForecastRepository> forecastRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<UserActivityFlagRepository> userActivityFlagRepositoryProvider) {
    return new UseCasesModule_GetUseCasesFactory(module, forecastRepositoryProvider, locationRepositoryProvider, userActivityFlagRepositoryProvider);
  }

  public static UseCases proxyGetUseCases(UseCasesModule instance,
      ForecastRepository forecastRepository, LocationRepository locationRepository,
      UserActivityFlagRepository userActivityFlagRepository) {
    // If getUseCases returns null, checkNotNull throws a NullPointerException with this message,
    // so null never reaches the code that asked for UseCases.
    return Preconditions.checkNotNull(instance.getUseCases(forecastRepository, locationRepository, userActivityFlagRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
