/*
 * Lays out an hourly heading above a horizontally scrolling row of hourly weather items that fades
 * at both edges, with one spacer item before the list and one after it. Each entry shows a time
 * label, the temperature rounded to a whole number with the degrees unit, and an icon resource
 * mapped from the weather's icon value.
 */
package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalberex.phweather.design.atom.BodyMediumSemiBoldText
import com.jalberex.phweather.design.atom.horizontalLeftFadingEdge
import com.jalberex.phweather.design.atom.horizontalRightFadingEdge
import com.jalberex.phweather.design.molecule.WeatherHourlyItem
import com.jalberex.phweather.design.molecule.toWeatherIconRes
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.SmallPlusHorizontalSpacer
import com.jalberex.phweather.design.theme.SmallPlusVerticalSpacer
import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.forecast.R
import com.jalberex.phweather.util.date.toTimePeriod
import kotlin.math.roundToInt

/**
 * These spacers are passed as whole lazy items, so the first and last hourly entries start inset
 * from the edges of the row.
 */
val forecastHourlyLeadingSpacer: @Composable LazyItemScope.() -> Unit =
    {
        SmallPlusHorizontalSpacer()
    }

val forecastHourlyTrailingSpacer: @Composable LazyItemScope.() -> Unit =
    {
        SmallPlusHorizontalSpacer()
    }

@Composable
fun ForecastHourly(
    forecast: FullForecast
) {
    // Resolved once outside the LazyRow and reused in every item's temperature text.
    val degreesUnit = stringResource(R.string.unit_degrees)
    val hourlyForecast = forecast.hourlyForecast
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BodyMediumSemiBoldText(
            modifier = Modifier.padding(horizontal = Padding.large),
            text = stringResource(R.string.hourly)
        )
        SmallPlusVerticalSpacer()
        LazyRow(
            modifier = Modifier
                .horizontalLeftFadingEdge()
                .horizontalRightFadingEdge()
        ) {
            item(content = forecastHourlyLeadingSpacer)
            // Items are addressed by list index with no keys; the temperature rounds ties upward,
            // e.g. 27.5 becomes "28" followed by the degrees unit.
            items(hourlyForecast.size) { index ->
                val weather = hourlyForecast[index].weather
                WeatherHourlyItem(
                    time = if (index == 0) {
                        stringResource(R.string.now)
                    } else {
                        weather.dateTime.toTimePeriod(forecast.timezoneOffset)
                    },
                    value = "${weather.temperature.roundToInt()}$degreesUnit",
                    icon = weather.icon.toWeatherIconRes()
                )
            }
            item(content = forecastHourlyTrailingSpacer)
        }
    }
}
