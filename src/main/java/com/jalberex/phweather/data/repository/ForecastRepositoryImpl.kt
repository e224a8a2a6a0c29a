/*
 * Fetches a full forecast for a location from the OpenWeatherMap API. The coordinates are sent as
 * strings and the unit setting as "metric" or "imperial". Each emitted API model is mapped to a
 * FullForecast wrapped in Resource.Success, and failures are routed through handleNetworkError.
 */
package com.jalberex.phweather.data.repository

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.model.settings.MeasurementUnit
import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.repository.ForecastRepository
import com.jalberex.phweather.network.api.forecast.OpenWeatherMapApi
import com.jalberex.phweather.network.ext.handleNetworkError
import com.jalberex.phweather.network.mapper.forecast.toDomainModel
import com.jalberex.phweather.network.model.forecast.OneCallApiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ForecastRepositoryImpl(
    private val openWeatherMapApi: OpenWeatherMapApi
) : ForecastRepository {

    override fun getFullForecast(
        location: Location,
        settings: Settings
    ): Flow<Resource<FullForecast>> {
        return openWeatherMapApi.getOneForecast(
            latitude = location.latitude.toString(),
            longitude = location.longitude.toString(),
            units = settings.measurementUnit.toStringUnit()
        )
            .map<OneCallApiModel, Resource<FullForecast>> { oneCallApiModel ->
                Resource.Success(oneCallApiModel.toDomainModel(location))
            }.handleNetworkError()
    }

    override suspend fun saveFullForecast(fullForecast: FullForecast) {

    }

}

/**
 * Any value other than METRIC maps to "imperial".
 */
private fun MeasurementUnit.toStringUnit(): String = if (this == MeasurementUnit.METRIC) "metric" else "imperial"
