/*
 * Lists the states the today-forecast screen can be in; only Success carries a FullForecast and
 * only Error carries a message.
 */
package com.jalberex.phweather.forecast.ui

import com.jalberex.phweather.domain.model.forecast.FullForecast

sealed interface ForecastTodayUiState {
    object Pending : ForecastTodayUiState
    object Loading : ForecastTodayUiState

    data class Success(
        val forecast: FullForecast,
    ) : ForecastTodayUiState

    data class Error(val message: String) : ForecastTodayUiState

    object NoInternet : ForecastTodayUiState
}
