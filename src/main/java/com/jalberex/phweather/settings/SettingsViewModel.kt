/*
 * Keeps the settings screen's state and turns user choices into saved settings. Collection of the
 * stored settings starts on creation. Each save method copies settingsState with one field
 * changed, stores it, then logs the choice.
 */
package com.jalberex.phweather.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.jalberex.phweather.analytics.feature.settings.SettingsEventLogger
import com.jalberex.phweather.domain.model.settings.MapProvider
import com.jalberex.phweather.domain.model.settings.MeasurementUnit
import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.model.settings.WeatherProvider
import com.jalberex.phweather.domain.usecase.settings.GetLastSettingsFlowUseCase
import com.jalberex.phweather.domain.usecase.settings.SaveSettingsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val getLastSettingsFlowUseCase: GetLastSettingsFlowUseCase,
    private val saveSettingsUseCase: SaveSettingsUseCase,
    private val settingsEventLogger: SettingsEventLogger
) : ViewModel() {

    /**
     * Stays Pending until a Success with data or an Error with a message arrives.
     */
    val uiState: MutableStateFlow<SettingsUiState> = MutableStateFlow(SettingsUiState.Pending)
    /**
     * Holds Settings.default until the first Success; saves made earlier copy these defaults.
     */
    val settingsState: MutableStateFlow<Settings> = MutableStateFlow(Settings.default)

    init {
        getCurrentSettings()
    }

    fun saveMeasurementUnit(measurementUnit: MeasurementUnit) {
        viewModelScope.launch {
            // Only the measurement unit changes; other fields come from settingsState as it stands
            // when the coroutine runs.
            val settings = settingsState.value.copy(measurementUnit = measurementUnit)
            // settingsState is not written here; it changes only when the settings flow emits a
            // new Success.
            saveSettingsUseCase(settings)
            // Runs only after the save returns, so nothing is logged if saving throws.
            settingsEventLogger.logTemperatureUnit(measurementUnit.temperature)
        }
    }

    fun saveMapProvider(mapProvider: MapProvider) {
        viewModelScope.launch {
            val settings = settingsState.value.copy(mapProvider = mapProvider)
            saveSettingsUseCase(settings)
            settingsEventLogger.logRadarProvider(mapProvider.displayName)
        }
    }

    fun saveWeatherProvider(weatherProvider: WeatherProvider) {
        viewModelScope.launch {
            val settings = settingsState.value.copy(weatherProvider = weatherProvider)
            saveSettingsUseCase(settings)
            settingsEventLogger.logWeatherProvider(weatherProvider.displayName)
        }
    }

    /**
     * The Unit or null markers are discarded; launchIn ties collection to viewModelScope, which
     * ends it when the view model is cleared.
     */
    private fun getCurrentSettings() {
        getLastSettingsFlowUseCase()
            .currentSettingsFlow(this)
            .launchIn(viewModelScope)
    }

}
