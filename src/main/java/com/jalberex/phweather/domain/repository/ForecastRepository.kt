/*
 * Declares the forecast data source, which streams a full forecast for a location under the given
 * settings as a flow and stores a full forecast by suspending.
 */
package com.jalberex.phweather.domain.repository

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.model.settings.Settings
import kotlinx.coroutines.flow.Flow

interface ForecastRepository {

    fun getFullForecast(location: Location, settings: Settings): Flow<Resource<FullForecast>>

    suspend fun saveFullForecast(fullForecast: FullForecast)
}
