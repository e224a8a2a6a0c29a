/*
 * Shows a full-screen loading state: a foggy-weather Lottie animation, a rounded linear progress
 * bar and a "fetching weather" label, stacked in a column that sits in the middle of the screen.
 * The preview draws it inside AppTheme with that theme's flag set to true.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalberex.phweather.design.R
import com.jalberex.phweather.design.atom.BodyMediumText
import com.jalberex.phweather.design.atom.LinearProgressRoundIndicator
import com.jalberex.phweather.design.atom.WeatherLottieImage
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.Padding

@Composable
fun LoadingComponent() {
    // The Box fills all available space and centres its single child, so the whole stack stays
    // centred whatever the screen size.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // The column wraps its content, so Top arrangement only packs the three children together;
        // the surrounding Box does the centring.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            WeatherLottieImage(
                size = Dimens.large,
                resId = R.raw.lottie_weather_foggy
            )

            // Because padding comes after size, the vertical padding is taken from inside the
            // fixed extraLarge by extraSmall box, which thins the drawn bar rather than adding
            // space around it.
            LinearProgressRoundIndicator(modifier = Modifier
                .size(Dimens.extraLarge, Dimens.extraSmall)
                .padding(vertical = Padding.smallPlus)
            )

            // The label comes from a string resource, so it follows the app's resource
            // configuration.
            BodyMediumText(text = stringResource(id = R.string.fetching_weather))
        }
    }
}

@Preview
@Composable
private fun LoadingComponentPreview() {
    AppTheme(true) {
        LoadingComponent()
    }
}
