/*
 * Sits between the settings source flow and its downstream collector, so each source item updates
 * the view model's state and then sends exactly one marker downstream.
 */
package com.jalberex.phweather.settings

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.settings.Settings
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

// Copies each settings resource into the view model's state flows; emits null when nothing was applied.
internal class CurrentSettingsCollector(
    private val downstream: FlowCollector<Unit?>,
    private val model: SettingsViewModel
) : FlowCollector<Resource<Settings?>> {

    override suspend fun emit(value: Resource<Settings?>) {
        // A let block yields its last call's result, so a Success with data or an Error with a
        // message gives Unit; null data or message gives null. An Error never touches
        // settingsState, so the last good settings remain.
        val result = when (value) {
            is Resource.Success -> value.data?.let { settings: Settings ->
                model.uiState.update { SettingsUiState.Success(settings) }
                model.settingsState.update { settings }
            }

            is Resource.Error -> value.message?.let { message: String ->
                model.uiState.update { SettingsUiState.Error(message) }
            }
        }
        downstream.emit(result)
    }
}
