package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.runtime.Composable
import com.jalberex.phweather.design.atom.HumidityIcon
import com.jalberex.phweather.design.atom.SunriseIcon
import com.jalberex.phweather.design.atom.SunsetIcon
import com.jalberex.phweather.design.atom.WindIcon

/**
 * Top-level values, so each icon lambda is one shared instance created once and reused everywhere.
 */
val forecastDetailsHumidityIcon =
    @Composable {
        HumidityIcon()
    }

val forecastDetailsSunriseIcon =
    @Composable {
        SunriseIcon()
    }

val forecastDetailsSunsetIcon =
    @Composable {
        SunsetIcon()
    }

val forecastDetailsWindIcon =
    @Composable {
        WindIcon()
    }
