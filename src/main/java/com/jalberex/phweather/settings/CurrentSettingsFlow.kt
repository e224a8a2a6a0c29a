/*
 * Wraps a settings resource flow so that collecting it routes each item through
 * CurrentSettingsCollector into the given view model; nothing runs until the returned flow is
 * collected.
 */
package com.jalberex.phweather.settings

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.settings.Settings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal fun Flow<Resource<Settings?>>.currentSettingsFlow(viewModel: SettingsViewModel): Flow<Unit?> =
    CurrentSettingsFlow(this, viewModel)

private class CurrentSettingsFlow(
    private val source: Flow<Resource<Settings?>>,
    private val model: SettingsViewModel
) : Flow<Unit?> {

    // Each collect call makes a new collector, so every active collector writes into the same view
    // model's state.
    override suspend fun collect(collector: FlowCollector<Unit?>) {
        source.collect(CurrentSettingsCollector(collector, model))
    }
}
