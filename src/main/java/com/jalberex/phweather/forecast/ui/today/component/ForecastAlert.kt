package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.runtime.Composable
import com.jalberex.phweather.design.atom.WarningIcon

/**
 * A composable lambda value; each invocation draws WarningIcon with its default arguments.
 */
val forecastAlertWarningIcon =
    @Composable {
        WarningIcon()
    }
