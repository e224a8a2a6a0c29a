/*
 * Passes a full forecast to the repository's saveFullForecast; invoke suspends, so it must run
 * inside a coroutine.
 */
package com.jalberex.phweather.domain.usecase.forecast

import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.domain.repository.ForecastRepository

class SaveFullForecastUseCase(
    private val forecastRepository: ForecastRepository
) {

    suspend operator fun invoke(fullForecast: FullForecast) =
        forecastRepository.saveFullForecast(fullForecast)

}
