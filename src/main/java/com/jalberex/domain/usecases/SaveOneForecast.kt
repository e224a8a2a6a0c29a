/*
 * Use case that hands a forecast to the forecast repository for saving; it returns nothing and
 * adds no logic.
 */
package com.jalberex.domain.usecases

import com.jalberex.domain.models.OneForecast
import com.jalberex.domain.repositories.ForecastRepository

class SaveOneForecast(
    private val forecastRepository: ForecastRepository
) {

    suspend fun invoke(oneForecast: OneForecast) {
        return forecastRepository.saveOneForecast(oneForecast)
    }

}
