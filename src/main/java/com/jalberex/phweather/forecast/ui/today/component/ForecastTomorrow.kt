/*
 * Shows the second entry of the forecast's daily list as a single weather row labelled with the
 * localized "tomorrow" string, inset by the large horizontal padding.
 */
package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalberex.phweather.design.molecule.WeatherItem
import com.jalberex.phweather.design.molecule.toWeatherIconRes
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.forecast.R
import com.jalberex.phweather.util.date.toDate

import kotlin.math.roundToInt

@Composable
fun ForecastTomorrow(
    forecast: FullForecast
) {
    // Index 1 is the day after the first daily entry, so the daily list needs at least two entries
    // or this lookup throws.
    val weather = forecast.dailyForecast[1].weather
    Box(
        modifier = Modifier.padding(horizontal = Padding.large),
        contentAlignment = Alignment.TopStart
    ) {
        WeatherItem(
            icon = weather.icon.toWeatherIconRes(),
            day = stringResource(R.string.tomorrow),
            date = weather.dateTime.toDate(forecast.timezoneOffset),
            description = weather.description.uppercase(),
            temperature = "${weather.temperature.roundToInt()}"
        )
    }
}
