package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.runtime.Composable
import com.jalberex.phweather.design.theme.AppBackground

val forecastUvIndexBackground =
    @Composable {
        // Wrapped in AppBackground so the default UV state draws on the app background.
        AppBackground {
            ForecastUvIndex(state = UvIndexUiState.default)
        }
    }
