/*
 * Renders a row of four current-weather details (humidity, sunrise, sunset and wind) plus one
 * shared info bottom sheet whose title and body change with the tapped item. All sheet text is
 * resolved during composition by the extension functions below, which sort humidity and wind speed
 * into bands and format sunrise and sunset with the forecast's timezone offset. Each item's click
 * handler copies its precomputed strings into remembered state and then opens the sheet. The row
 * appears only when both sunrise and sunset are known, while the sheet is always composed and
 * closing it only clears the open flag.
 */
package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalberex.phweather.design.atom.HumidityIcon
import com.jalberex.phweather.design.atom.SunriseIcon
import com.jalberex.phweather.design.atom.SunsetIcon
import com.jalberex.phweather.design.atom.WindIcon
import com.jalberex.phweather.design.molecule.WeatherDetailsItem
import com.jalberex.phweather.design.template.InfoBottomSheet
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.domain.model.settings.MeasurementUnit
import com.jalberex.phweather.forecast.R
import com.jalberex.phweather.util.date.toPeriod
import com.jalberex.phweather.util.date.toTime
import java.util.Locale

/**
 * Icon slots are kept as top-level lambdas, so each WeatherDetailsItem receives the same lambda
 * instance on every recomposition.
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

/**
 * color is both the base of the row's translucent background and the color passed to every item;
 * measurementUnit picks the wind unit text as well as the thresholds used for the wind bands.
 */
@Composable
fun ForecastDetails(
    modifier: Modifier = Modifier,
    forecast: FullForecast,
    measurementUnit: MeasurementUnit,
    color: Color = MaterialTheme.colorScheme.surface,
) {
    // Remembered sheet content survives recomposition and starts empty; it keeps the last tapped
    // item's text after the sheet closes because onClose resets only isInfoModalOpen.
    var forecastDetailTitle by remember { mutableStateOf("") }
    var forecastDetailBody by remember { mutableStateOf("") }
    // Controls the sheet's visibility: any item's click sets it to true and the sheet's onClose
    // sets it to false.
    var isInfoModalOpen by remember { mutableStateOf(false) }

    // Every value here is read from the forecast again on each recomposition; only the three sheet
    // fields above are remembered.
    val timezoneOffset = forecast.timezoneOffset
    val sunrise = forecast.astronomy.sunrise
    val sunset = forecast.astronomy.sunset
    val windSpeed = forecast.currentForecast.weather.windSpeed
    // stringResource is composable and cannot be called inside the onClick lambdas, so every title
    // and body is resolved here on each recomposition and captured by the handlers.
    val humidityTitle = forecast.currentForecast.weather.humidity.toHumidityTitle()
    // Capitalizes only the first character of the resource text for the sheet title, e.g.
    // "sunrise" becomes "Sunrise"; the row item below shows the raw resource text instead.
    val sunriseTitle = stringResource(id = R.string.sunrise).replaceFirstChar { it.titlecase() }
    val sunsetTitle = stringResource(id = R.string.sunset).replaceFirstChar { it.titlecase() }

    // The same band lookup runs twice: first is the title and second is the description of the
    // returned pair.
    val windSpeedTitle = measurementUnit.toWindSpeedDescription(windSpeed).first
    val humidityDescription = forecast.currentForecast.weather.humidity.toHumidityDescription()
    // A null sunrise or sunset yields an empty description, but in that case the row that would
    // use it is not shown at all.
    val sunriseDescription = sunrise?.toSunriseDescription(timezoneOffset) ?: ""
    val sunsetDescription = sunset?.toSunsetDescription(timezoneOffset) ?: ""
    val windSpeedDescription = measurementUnit.toWindSpeedDescription(windSpeed).second

    // Both times are local vals, so this null check smart-casts them and the items below can call
    // toTime and toPeriod directly; if either is missing, only the sheet is emitted.
    if (sunrise != null && sunset != null) {
        // The background is the given color at 70% opacity with small rounded corners; the two
        // padding calls stack, so the vertical inset is extraSmall on top of small.
        Box(
            modifier = modifier
                .background(
                    color = color.copy(alpha = 0.7f),
                    shape = RoundedCornerShape(Corner.small)
                )
                .padding(Padding.small)
                .padding(vertical = Padding.extraSmall),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                // Every item takes weight 1f, so the four items split the row width equally
                // whatever the length of their text.
                WeatherDetailsItem(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = R.string.humidity),
                    value = forecast.currentForecast.weather.humidity.toString(),
                    unit = stringResource(id = R.string.unit_percent),
                    icon = forecastDetailsHumidityIcon,
                    color = color,
                    onClick = {
                        forecastDetailTitle = humidityTitle
                        forecastDetailBody = humidityDescription
                        isInfoModalOpen = true
                    }
                )
                // Time and period are shown as separate value and unit strings, both shifted by
                // the forecast's timezoneOffset.
                WeatherDetailsItem(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = R.string.sunrise),
                    value = sunrise.toTime(timezoneOffset),
                    unit = sunrise.toPeriod(timezoneOffset),
                    icon = forecastDetailsSunriseIcon,
                    color = color,
                    onClick = {
                        forecastDetailTitle = sunriseTitle
                        forecastDetailBody = sunriseDescription
                        isInfoModalOpen = true
                    }
                )
                WeatherDetailsItem(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = R.string.sunset),
                    value = sunset.toTime(timezoneOffset),
                    unit = sunset.toPeriod(timezoneOffset),
                    icon = forecastDetailsSunsetIcon,
                    color = color,
                    onClick = {
                        forecastDetailTitle = sunsetTitle
                        forecastDetailBody = sunsetDescription
                        isInfoModalOpen = true
                    }
                )
                // Wind shows the raw Float text with the unit's speedUnit; its sheet text comes
                // from the band lookup for the same measurementUnit.
                WeatherDetailsItem(
                    modifier = Modifier.weight(1f),
                    title = stringResource(id = R.string.wind),
                    value = windSpeed.toString(),
                    unit = measurementUnit.speedUnit,
                    icon = forecastDetailsWindIcon,
                    color = color,
                    onClick = {
                        forecastDetailTitle = windSpeedTitle
                        forecastDetailBody = windSpeedDescription
                        isInfoModalOpen = true
                    }
                )
            }
        }
    }

    // Composed outside the null check, so the sheet exists even when the row is hidden; its
    // content is whatever the last click wrote.
    InfoBottomSheet(
        title = forecastDetailTitle,
        body = forecastDetailBody,
        isOpen = isInfoModalOpen,
        onClose = {
            isInfoModalOpen = false
        }
    )
}


/**
 * Sorts a humidity percentage into one of five titled bands and passes the value with a percent
 * sign as the format argument. For example, 64 falls in 61..75 and gives the moderate title with
 * "64%". Values below 0 or above 100 return an empty string.
 */
@Composable
fun Int.toHumidityTitle(): String {
    return when (this) {
        in 0..25 -> {
            stringResource(id = R.string.humidity_desert_like_title, "$this%")
        }

        in 26..40 -> {
            stringResource(id = R.string.humidity_dry_title, "$this%")
        }

        in 41..60 -> {
            stringResource(id = R.string.humidity_comfortable_title, "$this%")
        }

        in 61..75 -> {
            stringResource(id = R.string.humidity_moderate_title, "$this%")
        }

        in 76..100 -> {
            stringResource(id = R.string.humidity_high_title, "$this%")
        }

        else -> {
            ""
        }
    }
}

/**
 * Uses the same five bands as toHumidityTitle, so a title and its body describe the same band; for
 * example, 30 maps to the dry description with "30%".
 */
@Composable
fun Int.toHumidityDescription(): String {
    return when (this) {
        in 0..25 -> {
            stringResource(id = R.string.humidity_desert_like_description, "$this%")
        }

        in 26..40 -> {
            stringResource(id = R.string.humidity_dry_description, "$this%")
        }

        in 41..60 -> {
            stringResource(id = R.string.humidity_comfortable_description, "$this%")
        }

        in 61..75 -> {
            stringResource(id = R.string.humidity_moderate_description, "$this%")
        }

        in 76..100 -> {
            stringResource(id = R.string.humidity_high_description, "$this%")
        }

        else -> {
            ""
        }
    }
}

/**
 * Joins the local time text and period text with no separator and passes the result as the single
 * format argument of the sunrise text; timezoneOffset is forwarded to both formatters.
 */
@Composable
fun Long.toSunriseDescription(timezoneOffset: Int): String {
    return stringResource(
        id = R.string.sunrise_description,
        this.toTime(timezoneOffset) + this.toPeriod(timezoneOffset)
    )
}

/**
 * Uses the same formatting as toSunriseDescription, but writes into the sunset text.
 */
@Composable
fun Long.toSunsetDescription(timezoneOffset: Int): String {
    return stringResource(
        id = R.string.sunset_description,
        this.toTime(timezoneOffset) + this.toPeriod(timezoneOffset)
    )
}

/* Maps a wind speed in the given unit to a Beaufort scale title and description. */
@Composable
fun MeasurementUnit.toWindSpeedDescription(speed: Float): Pair<String, String> {
    // Number and unit are concatenated with no space, e.g. 5.2f becomes "5.2" followed directly by
    // speedUnit; this text is the argument of every description.
    val speedString = speed.toString() + this.speedUnit
    // This when has no else branch, so it compiles only because these two cases cover every
    // MeasurementUnit value; both branches return the same resources and differ only in their
    // thresholds.
    return when (this) {
        MeasurementUnit.METRIC -> {
            // Metric bands are closed ranges checked from top to bottom. For example, 5.2f lands
            // in 3.6f..5.79f and returns the gentle breeze pair, while 30f lands in the open-ended
            // top band.
            when (speed) {
                in 0f..0.49f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_calm_title),
                        stringResource(id = R.string.wind_speed_calm_description, speedString)
                    )
                }

                in 0.5f..1.39f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_light_air_title),
                        stringResource(id = R.string.wind_speed_light_air_description, speedString)
                    )
                }

                in 1.4f..3.59f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_light_breeze_title),
                        stringResource(
                            id = R.string.wind_speed_light_breeze_description,
                            speedString
                        )
                    )
                }

                in 3.6f..5.79f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_gentle_breeze_title),
                        stringResource(
                            id = R.string.wind_speed_gentle_breeze_description,
                            speedString
                        )
                    )
                }

                in 5.8f..8.49f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_moderate_breeze_title),
                        stringResource(
                            id = R.string.wind_speed_moderate_breeze_description,
                            speedString
                        )
                    )
                }

                in 8.5f..11.19f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_strong_breeze_title),
                        stringResource(
                            id = R.string.wind_speed_strong_breeze_description,
                            speedString
                        )
                    )
                }

                in 11.2f..13.89f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_near_gale_title),
                        stringResource(
                            id = R.string.wind_speed_near_gale_description,
                            speedString
                        )
                    )
                }

                in 13.9f..17.39f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_gale_title),
                        stringResource(id = R.string.wind_speed_gale_description, speedString)
                    )
                }

                in 17.4f..20.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_strong_gale_title),
                        stringResource(
                            id = R.string.wind_speed_strong_gale_description,
                            speedString
                        )
                    )
                }

                in 21.0f..24.69f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_storm_title),
                        stringResource(id = R.string.wind_speed_storm_description, speedString)
                    )
                }

                in 24.7f..28.59f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_violent_storm_title),
                        stringResource(
                            id = R.string.wind_speed_violent_storm_description,
                            speedString
                        )
                    )
                }

                in 28.6f..Float.MAX_VALUE -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_hurricane_force_title),
                        stringResource(
                            id = R.string.wind_speed_hurricane_force_description,
                            speedString
                        )
                    )
                }

                else -> {
                    // Speeds that match no band, such as negative values or NaN, give two empty
                    // strings, which the caller then stores as the sheet's title and body.
                    Pair("", "")
                }
            }
        }

        MeasurementUnit.IMPERIAL -> {
            // Imperial bands use whole-number lower bounds. For example, 20f lands in 19f..24.99f
            // and returns the strong breeze pair, and any speed from 64f up is hurricane force.
            when (speed) {
                in 0f..0.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_calm_title),
                        stringResource(id = R.string.wind_speed_calm_description, speedString)
                    )
                }

                in 1f..3.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_light_air_title),
                        stringResource(id = R.string.wind_speed_light_air_description, speedString)
                    )
                }

                in 4f..7.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_light_breeze_title),
                        stringResource(
                            id = R.string.wind_speed_light_breeze_description,
                            speedString
                        )
                    )
                }

                in 8f..12.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_gentle_breeze_title),
                        stringResource(
                            id = R.string.wind_speed_gentle_breeze_description,
                            speedString
                        )
                    )
                }

                in 13f..18.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_moderate_breeze_title),
                        stringResource(
                            id = R.string.wind_speed_moderate_breeze_description,
                            speedString
                        )
                    )
                }

                in 19f..24.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_strong_breeze_title),
                        stringResource(
                            id = R.string.wind_speed_strong_breeze_description,
                            speedString
                        )
                    )
                }

                in 25f..30.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_near_gale_title),
                        stringResource(
                            id = R.string.wind_speed_near_gale_description,
                            speedString
                        )
                    )
                }

                in 31f..38.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_gale_title),
                        stringResource(id = R.string.wind_speed_gale_description, speedString)
                    )
                }

                in 39f..46.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_strong_gale_title),
                        stringResource(
                            id = R.string.wind_speed_strong_gale_description,
                            speedString
                        )
                    )
                }

                in 47f..54.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_storm_title),
                        stringResource(id = R.string.wind_speed_storm_description, speedString)
                    )
                }

                in 55f..63.99f -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_violent_storm_title),
                        stringResource(
                            id = R.string.wind_speed_violent_storm_description,
                            speedString
                        )
                    )
                }

                in 64f..Float.MAX_VALUE -> {
                    Pair(
                        stringResource(id = R.string.wind_speed_hurricane_force_title),
                        stringResource(
                            id = R.string.wind_speed_hurricane_force_description,
                            speedString
                        )
                    )
                }

                else -> {
                    // Returns the same empty pair as the metric branch for speeds outside every
                    // band.
                    Pair("", "")
                }
            }
        }
    }
}

/**
 * Rounds by formatting the value with Locale.getDefault() to the given number of fraction digits
 * and parsing that text back into a Float; for example, 2.456f with decimal 2 becomes the text
 * 2.46 and then 2.46f.
 */
fun Float.round(decimal: Int): Float {
    return String.format(Locale.getDefault(), "%.${decimal}f", this).toFloat()
}
