/*
 * Binds the three domain repository interfaces to their data-layer implementations. Each is
 * assembled from a Context-based local source and, where there is one, a remote source that wraps
 * the API endpoints. The endpoints and the Context come from elsewhere in the graph. The singleton
 * scope makes each repository, together with the data sources created inside it, once per
 * component, and every use case shares it.
 */
package com.jalberex.pinaspanahon.di

import android.content.Context
import com.jalberex.data.api.endpoints.GoogleMapsApi
import com.jalberex.data.api.endpoints.HerePlacesApi
import com.jalberex.data.api.endpoints.HereWeatherApi
import com.jalberex.data.api.endpoints.LocationIqApi
import com.jalberex.data.api.endpoints.OpenWeatherMapApi
import com.jalberex.data.repositories.ForecastRepositoryImpl
import com.jalberex.data.repositories.LocationRepositoryImpl
import com.jalberex.data.repositories.UserActivityFlagRepositoryImpl
import com.jalberex.data.repositories.datasources.local.ForecastDataSourceLocalImpl
import com.jalberex.data.repositories.datasources.local.UserLocationDataSourceLocalImpl
import com.jalberex.data.repositories.datasources.remote.ForecastDataSourceRemoteImpl
import com.jalberex.data.repositories.datasources.remote.LocationDataSourceRemoteImpl
import com.jalberex.data.repositories.datasources.sharedpreference.UserActivityFlagSharedPrefImpl
import com.jalberex.domain.repositories.ForecastRepository
import com.jalberex.domain.repositories.LocationRepository
import com.jalberex.domain.repositories.UserActivityFlagRepository
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class RepositoryModule {

    /**
     * Here the local source is the first argument and the remote one the second.
     * LocationRepositoryImpl below takes them in the opposite order, so each call must keep to its
     * own constructor.
     */
    @Provides
    @Singleton
    fun providesForecastRepository(
        openWeatherMapApi: OpenWeatherMapApi,
        hereWeatherApi: HereWeatherApi,
        context: Context
    ): ForecastRepository = ForecastRepositoryImpl(
        ForecastDataSourceLocalImpl(context),
        ForecastDataSourceRemoteImpl(openWeatherMapApi, hereWeatherApi)
    )

    /**
     * All three place endpoints go into a single remote source, and the repository sees only that
     * combined source plus the stored user location.
     */
    @Provides
    @Singleton
    fun providesLocationRepository(
        googleMapsApi: GoogleMapsApi,
        herePlacesApi: HerePlacesApi,
        locationIqApi: LocationIqApi,
        context: Context
    ): LocationRepository = LocationRepositoryImpl(
        LocationDataSourceRemoteImpl(googleMapsApi, herePlacesApi, locationIqApi),
        UserLocationDataSourceLocalImpl(context)
    )

    /**
     * The flag repository has no remote side; its only backing is UserActivityFlagSharedPrefImpl
     * built on the Context.
     */
    @Provides
    @Singleton
    fun providesUserActivityFlagRepository(context: Context): UserActivityFlagRepository =
        UserActivityFlagRepositoryImpl(UserActivityFlagSharedPrefImpl(context))
}
