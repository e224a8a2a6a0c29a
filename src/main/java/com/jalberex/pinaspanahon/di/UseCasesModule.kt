/*
 * Gathers every use case into one UseCases holder, so a consumer injects one object instead of
 * eight. Each use case wraps one of the three repositories supplied by the graph. Because those
 * repositories are singletons, the use cases here share the same instances.
 */
package com.jalberex.pinaspanahon.di

import com.jalberex.data.UseCases
import com.jalberex.domain.repositories.ForecastRepository
import com.jalberex.domain.repositories.LocationRepository
import com.jalberex.domain.repositories.UserActivityFlagRepository
import com.jalberex.domain.usecases.GetOneForecast
import com.jalberex.domain.usecases.GetReverseGeocode
import com.jalberex.domain.usecases.GetUserActivityFlag
import com.jalberex.domain.usecases.GetUserLocation
import com.jalberex.domain.usecases.SaveOneForecast
import com.jalberex.domain.usecases.SaveUserActivityFlag
import com.jalberex.domain.usecases.SaveUserLocation
import com.jalberex.domain.usecases.SearchLocation
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UseCasesModule {

    /**
     * The arguments are positional, so their order must match the UseCases constructor. Forecast
     * get/save use forecastRepository, geocode, search and user-location use locationRepository,
     * and the flag pair uses userActivityFlagRepository.
     */
    @Provides
    @Singleton
    fun getUseCases(
        forecastRepository: ForecastRepository,
        locationRepository: LocationRepository,
        userActivityFlagRepository: UserActivityFlagRepository
    ): UseCases = UseCases(
        GetOneForecast(forecastRepository),
        GetReverseGeocode(locationRepository),
        SaveOneForecast(forecastRepository),
        SearchLocation(locationRepository),
        GetUserLocation(locationRepository),
        SaveUserLocation(locationRepository),
        GetUserActivityFlag(userActivityFlagRepository),
        SaveUserActivityFlag(userActivityFlagRepository)
    )
}
