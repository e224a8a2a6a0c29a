/*
 * Models location search states for the UI; Success carries a list of matching locations, which
 * the type allows to be empty, and Error carries a message string.
 */
package com.jalberex.phweather.location.search

import com.jalberex.phweather.domain.model.location.Location

sealed interface LocationSearchUiState {
    object Pending : LocationSearchUiState
    object Loading : LocationSearchUiState
    data class Success(val locations: List<Location>) : LocationSearchUiState
    data class Error(val errorMessage: String) : LocationSearchUiState
}
