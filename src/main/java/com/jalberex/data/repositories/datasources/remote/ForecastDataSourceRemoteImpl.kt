/*
 * Fetches a forecast from the OpenWeatherMap client by sending the location's latitude and
 * longitude as strings, metric units and the caller's appId, then converting the response with
 * toAllForecast.
 */
package com.jalberex.data.repositories.datasources.remote

import com.jalberex.data.api.endpoints.HereWeatherApi
import com.jalberex.data.api.endpoints.OpenWeatherMapApi
import com.jalberex.domain.models.Location
import com.jalberex.domain.models.OneForecast

class ForecastDataSourceRemoteImpl(
    private val openWeatherMapApi: OpenWeatherMapApi,
    private val hereWeatherApi: HereWeatherApi
) : ForecastDataSourceRemote {

    override suspend fun getOneForecast(location: Location, appId: String): OneForecast {
        // Nothing is caught here, so HTTP and network errors reach the caller.
        return openWeatherMapApi.getOneForecast(
            location.latitude.toString(),
            location.longitude.toString(),
            "metric",
            appId
        ).toAllForecast()
    }
}
