/*
 * Models current-location lookup states: Pending before any request, Loading while it runs, then
 * Success with one Location or Error with a message.
 */
package com.jalberex.phweather.location.search

import com.jalberex.phweather.domain.model.location.Location

sealed interface CurrentLocationUiState {
    object Pending : CurrentLocationUiState
    object Loading : CurrentLocationUiState
    data class Success(val location: Location) : CurrentLocationUiState
    data class Error(val errorMessage: String) : CurrentLocationUiState
}
