/*
 * Exposes a forecast for a given location and settings as a flow of Resource values, taken
 * straight from the repository without any change.
 */
package com.jalberex.phweather.domain.usecase.forecast

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.repository.ForecastRepository
import kotlinx.coroutines.flow.Flow

class GetFullForecastUseCase(
    private val forecastRepository: ForecastRepository
) {

    /**
     * No caching here, so each call asks the repository for a new flow.
     */
    operator fun invoke(location: Location, settings: Settings): Flow<Resource<FullForecast>> =
        forecastRepository.getFullForecast(location, settings)

}
