/*
 * Contract for fetching one combined forecast for a location, given an API key.
 */
package com.jalberex.data.repositories.datasources.remote

import com.jalberex.domain.models.Location
import com.jalberex.domain.models.OneForecast

interface ForecastDataSourceRemote {
    suspend fun getOneForecast(location: Location, appId: String) : OneForecast
}
