/*
 * Renders the top block of a day's forecast: the rounded current temperature with its unit, an
 * optional high/low pair, a weather animation and an upper-cased description with an optional
 * feels-like value. ForecastMain places three pieces in a ConstraintLayout: Temperature at the top
 * start, the Lottie image at the top end, and ForecastDescription at the start, aligned to the
 * image's bottom. Temperature takes its high and low from the current weather, or else from the
 * first daily forecast, while CurrentTemperature draws the large number with a smaller unit label
 * beside it.
 */
package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalberex.phweather.design.atom.BodyLargeSemiBoldText
import com.jalberex.phweather.design.atom.LabelLargeText
import com.jalberex.phweather.design.atom.WeatherLottieImage
import com.jalberex.phweather.design.molecule.HighLowTemperature
import com.jalberex.phweather.design.molecule.toWeatherIconRes
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.LargeVerticalSpacer
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.SmallPlusVerticalSpacer
import com.jalberex.phweather.domain.model.forecast.Forecast
import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.domain.model.forecast.Weather
import com.jalberex.phweather.domain.model.settings.MeasurementUnit
import com.jalberex.phweather.forecast.R
import kotlin.math.roundToInt

@Composable
fun ForecastMain(
    forecast: FullForecast,
    measurementUnit: MeasurementUnit,
) {
    // The current weather feeds all three children, and the daily list is passed on only as the
    // high/low fallback.
    val weather = forecast.currentForecast.weather
    val dailyForecast = forecast.dailyForecast
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Padding.large,
            ),
    ) {
        val (temperature, icon, description) = createRefs()

        // Temperature is pinned to the parent's top start, then shifted left by
        // Padding.extraSmall, so it sits partly into the large start padding.
        Temperature(
            modifier = Modifier
                .offset(x = -Padding.extraSmall)
                .constrainAs(temperature) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
            weather = weather,
            dailyForecast = dailyForecast,
            unit = measurementUnit,
        )

        // The offset comes after constrainAs, so the image is first placed against the parent's
        // end and then drawn twice Padding.medium further right, which can reach past the layout's
        // end edge.
        WeatherLottieImage(
            modifier = Modifier
                .constrainAs(icon) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
                .offset(x = Padding.medium * 2, y = 0.dp),
            size = Dimens.tripleExtraLarge,
            resId = weather.icon.toWeatherIconRes(),
        )

        ForecastDescription(
            modifier = Modifier.constrainAs(description) {
                start.linkTo(parent.start)
                // The description's bottom follows the image's bottom, so its height on screen
                // depends on the image size (Dimens.tripleExtraLarge) and not on the temperature
                // column.
                bottom.linkTo(icon.bottom)
            },
            weather = weather,
        )
    }
}

@Composable
private fun Temperature(
    modifier: Modifier = Modifier,
    weather: Weather,
    dailyForecast: List<Forecast>,
    unit: MeasurementUnit,
) {
    // The first daily entry is read only when the current value is null; if that list is empty at
    // that point, first() throws, and the fallback can still yield null.
    val highTemperature = weather.highTemperature ?: dailyForecast.first().weather.highTemperature
    val lowTemperature = weather.lowTemperature ?: dailyForecast.first().weather.lowTemperature
    val degree = stringResource(R.string.unit_degrees)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        CurrentTemperature(
            tempUnit = unit.temperatureSymbol,
            currentTemp = weather.temperature,
        )

        // The pair is shown only when both values exist; otherwise a LargeVerticalSpacer is used
        // instead.
        if (highTemperature != null && lowTemperature != null) {
            // The row is moved up by Padding.large after layout, so it sits closer to the 100sp
            // digits above it.
            Row(
                modifier = Modifier.offset(y = -Padding.large),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // roundToInt rounds to the nearest whole number, so a high of 29.6 is shown as
                // "30" followed by the degree string.
                HighLowTemperature(isLow = false, temperature = "${highTemperature.roundToInt()}$degree")

                SmallPlusVerticalSpacer()

                HighLowTemperature(isLow = true, temperature = "${lowTemperature.roundToInt()}$degree")
            }
        } else {
            LargeVerticalSpacer()
        }
    }
}

@Composable
private fun CurrentTemperature(
    tempUnit: String,
    currentTemp: Float,
) {
    val unitDegrees = stringResource(R.string.unit_degrees)
    ConstraintLayout {
        val (temp, unitText) = createRefs()
        // The number is rounded the same way (21.4 shows as "21"), and the unit text is laid out
        // from this Text's end.
        Text(
            text = "${currentTemp.roundToInt()}",
            modifier = Modifier.constrainAs(temp) {
                start.linkTo(parent.start)
                top.linkTo(parent.top)
            },
            style = LocalTextStyle.current.merge(TextStyle(fontSize = 100.sp)),
        )
        // The degree string and the unit symbol are joined with no space between them. The label
        // is 36sp with a subscript baseline shift, and its top is aligned with the parent's top.
        Text(
            text = "$unitDegrees$tempUnit",
            modifier = Modifier.constrainAs(unitText) {
                start.linkTo(temp.end)
                top.linkTo(parent.top)
            },
            style = LocalTextStyle.current.merge(
                TextStyle(
                    fontSize = 36.sp,
                    fontWeight = FontWeight.Medium,
                    baselineShift = BaselineShift.Subscript,
                ),
            ),
        )
    }
}

@Composable
private fun ForecastDescription(
    modifier: Modifier = Modifier,
    weather: Weather,
) {
    val feelsLike = stringResource(R.string.feels_like)
    val degrees = stringResource(R.string.unit_degrees)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The upper-casing uses the current locale list, so the result can differ by language.
        BodyLargeSemiBoldText(
            text = weather.description.toUpperCase(LocaleList.current),
        )
        // The feels-like line is drawn only when that temperature is present; it uses the
        // onSecondaryContainer colour at 60% alpha.
        weather.feelsLikeTemperature?.let { temperature ->
            LabelLargeText(
                text = "$feelsLike ${temperature.roundToInt()}$degrees",
                color = MaterialTheme.colorScheme.onSecondaryContainer.copy(alpha = 0.6f),
            )
        }

    }
}
