/*
 * Shows a settings page with three rows for the temperature unit, the radar map provider and the
 * weather provider, each opening a bottom sheet to pick a new value. Row labels and the
 * highlighted sheet entry both come from the view model's settingsState flow. A pick is converted
 * back to a domain value and passed to the matching save method on the view model, so a row shows
 * the new label only once settingsState emits it. Whether each sheet is open is local composable
 * state, not view model state.
 */
package com.jalberex.phweather.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Cloud
import androidx.compose.material.icons.outlined.Radar
import androidx.compose.material.icons.outlined.Thermostat
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalberex.phweather.design.molecule.SettingsItem
import com.jalberex.phweather.design.molecule.TopAppBar
import com.jalberex.phweather.design.template.SelectionBottomSheet
import com.jalberex.phweather.domain.model.settings.MapProvider
import com.jalberex.phweather.domain.model.settings.MeasurementUnit
import com.jalberex.phweather.domain.model.settings.WeatherProvider
import com.jalberex.phweather.domain.model.settings.toMapProvider
import com.jalberex.phweather.domain.model.settings.toMeasurementUnit
import com.jalberex.phweather.domain.model.settings.toWeatherProvider
import org.koin.androidx.compose.koinViewModel

/**
 * viewModel defaults to the instance Koin provides, so callers normally pass only onBackPressed,
 * which goes straight to the top bar's back button.
 */
@Composable
fun SettingsScreen(
    viewModel: SettingsViewModel = koinViewModel(),
    onBackPressed: () -> Unit
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so a row
    // label reflects the latest emitted settings rather than the last tap.
    val settingsState by viewModel.settingsState.collectAsStateWithLifecycle()

    // One flag per sheet: a row's onClick sets its flag to true and that sheet's onClose sets it
    // back to false. remember keeps the flags across recompositions but not across a configuration
    // change, so an open sheet closes on rotation.
    var isTempUnitModalOpen by remember { mutableStateOf(false) }
    var isRadarProviderModalOpen by remember { mutableStateOf(false) }
    var isWeatherProviderModalOpen by remember { mutableStateOf(false) }

    // With a transparent container, whatever is drawn behind this screen shows through the
    // Scaffold.
    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(R.string.settings),
                showBackButton = true,
                onBackPressed = onBackPressed
            )
        },
        containerColor = Color.Transparent
    ) { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // The icon's contentDescription is null because the title text already names the row,
            // so screen readers skip the icon.
            SettingsItem(
                leadingIcon = { Icon(imageVector = Icons.Outlined.Thermostat, contentDescription = null) },
                titleText = stringResource(R.string.temperature_unit),
                valueText = settingsState.measurementUnit.temperature,
                onClick = { isTempUnitModalOpen = true }
            )
            // The radar row reads and writes MapProvider, and its label is the provider's
            // displayName.
            SettingsItem(
                leadingIcon = { Icon(imageVector = Icons.Outlined.Radar, contentDescription = null) },
                titleText = stringResource(R.string.radar_provider),
                valueText = settingsState.mapProvider.displayName,
                onClick = { isRadarProviderModalOpen = true }
            )
            SettingsItem(
                leadingIcon = { Icon(imageVector = Icons.Outlined.Cloud, contentDescription = null) },
                titleText = stringResource(R.string.weather_provider),
                valueText = settingsState.weatherProvider.displayName,
                onClick = { isWeatherProviderModalOpen = true }
            )
        }
    }

    // Each sheet works on display strings, not enum values. The chosen string is turned back into
    // a value by toMeasurementUnit, so every temperature label must be unique and must round-trip
    // through that conversion. selectedText is matched against selections by the same string.
    SelectionBottomSheet(
        isOpen = isTempUnitModalOpen,
        onClose = { isTempUnitModalOpen = false },
        selections = MeasurementUnit.values().toList().map { it.temperature },
        selectedText = settingsState.measurementUnit.temperature,
        onTextSelected = { viewModel.saveMeasurementUnit(it.toMeasurementUnit()) }
    )

    // This uses the same string round trip as the temperature sheet, through displayName and
    // toMapProvider, so each MapProvider displayName has to be distinct for the right provider to
    // be saved.
    SelectionBottomSheet(
        isOpen = isRadarProviderModalOpen,
        onClose = { isRadarProviderModalOpen = false },
        selections = MapProvider.values().toList().map { it.displayName },
        selectedText = settingsState.mapProvider.displayName,
        onTextSelected = { viewModel.saveMapProvider(it.toMapProvider()) }
    )

    // This uses the same round trip through WeatherProvider.displayName and toWeatherProvider; the
    // row label changes only after settingsState emits the saved provider.
    SelectionBottomSheet(
        isOpen = isWeatherProviderModalOpen,
        onClose = { isWeatherProviderModalOpen = false },
        selections = WeatherProvider.values().toList().map { it.displayName },
        selectedText = settingsState.weatherProvider.displayName,
        onTextSelected = { viewModel.saveWeatherProvider(it.toWeatherProvider()) }
    )
}
