/*
 * Contract for fetching a forecast for a location with an app id, and for saving one.
 */
package com.jalberex.domain.repositories

import com.jalberex.domain.models.Location
import com.jalberex.domain.models.OneForecast

interface ForecastRepository {

    suspend fun getOneForecast(location: Location, appId: String): OneForecast

    suspend fun saveOneForecast(oneForecast: OneForecast)

}
