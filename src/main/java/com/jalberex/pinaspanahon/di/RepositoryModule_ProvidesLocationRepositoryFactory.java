/*
 * Provider for the location repository, which the module builds from three API clients (Google
 * Maps, HERE places and LocationIQ) and a Context. All four inputs are held as Providers and
 * resolved only in get(), so the component can connect this factory before any client exists. This
 * class keeps no result; the single repository per component comes from the DoubleCheck wrapper
 * the component applies.
 */
package com.jalberex.pinaspanahon.di;

import android.content.Context;

import com.jalberex.data.api.endpoints.GoogleMapsApi;
import com.jalberex.data.api.endpoints.HerePlacesApi;
import com.jalberex.data.api.endpoints.LocationIqApi;
import com.jalberex.domain.repositories.LocationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesLocationRepositoryFactory implements Factory<LocationRepository> {
  private final RepositoryModule module;

  private final Provider<GoogleMapsApi> googleMapsApiProvider;

  private final Provider<HerePlacesApi> herePlacesApiProvider;

  private final Provider<LocationIqApi> locationIqApiProvider;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesLocationRepositoryFactory(RepositoryModule module,
      Provider<GoogleMapsApi> googleMapsApiProvider,
      Provider<HerePlacesApi> herePlacesApiProvider,
      Provider<LocationIqApi> locationIqApiProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.googleMapsApiProvider = googleMapsApiProvider;
    this.herePlacesApiProvider = herePlacesApiProvider;
    this.locationIqApiProvider = locationIqApiProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationRepository get() {
    // The four providers resolve in argument order, Google Maps first and Context last, so a
    // failure in an earlier one stops the later ones. If the module returns null,
    // NullPointerException is thrown with the message shown.
    return Preconditions.checkNotNull(module.providesLocationRepository(googleMapsApiProvider.get(), herePlacesApiProvider.get(), locationIqApiProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RepositoryModule_ProvidesLocationRepositoryFactory create(RepositoryModule module,
      Provider<GoogleMapsApi> googleMapsApiProvider,
      Provider<HerePlacesApi> herePlacesApiProvider,
      Provider<LocationIqApi> locationIqApiProvider, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesLocationRepositoryFactory(module, googleMapsApiProvider, herePlacesApiProvider, locationIqApiProvider, contextProvider);
  }

  /**
   * Same module call with already-built arguments, bypassing all four providers.
   */
  public static LocationRepository proxyProvidesLocationRepository(RepositoryModule instance,
      GoogleMapsApi googleMapsApi, HerePlacesApi herePlacesApi, LocationIqApi locationIqApi,
      Context context) {
    return Preconditions.checkNotNull(instance.providesLocationRepository(googleMapsApi, herePlacesApi, locationIqApi, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
