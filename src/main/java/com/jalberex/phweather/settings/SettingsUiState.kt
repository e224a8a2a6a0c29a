/*
 * Models the three states of the settings screen: pending, loaded settings, or an error message.
 */
package com.jalberex.phweather.settings

import com.jalberex.phweather.domain.model.settings.Settings

sealed interface SettingsUiState {
    object Pending: SettingsUiState
    data class Success(val settings: Settings): SettingsUiState
    data class Error(val errorMessage: String): SettingsUiState
}
