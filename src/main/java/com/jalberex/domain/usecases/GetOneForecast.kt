/*
 * Use case that passes a location and app id straight to the forecast repository and returns its
 * forecast unchanged.
 */
package com.jalberex.domain.usecases

import com.jalberex.domain.models.Location
import com.jalberex.domain.models.OneForecast
import com.jalberex.domain.repositories.ForecastRepository

class GetOneForecast(
    private val forecastRepository: ForecastRepository
) {

    suspend fun invoke(location: Location, appId: String): OneForecast {
        return forecastRepository.getOneForecast(location, appId)
    }

}
