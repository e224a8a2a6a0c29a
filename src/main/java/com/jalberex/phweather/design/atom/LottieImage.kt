/*
 * Shows looping Lottie animations loaded from raw resources as fixed-size images. Each public
 * composable picks a raw animation and a default size from Dimens, then hands both with the
 * caller's modifier to the private IterateForeverLottieAnimation. That helper loads the
 * composition, runs its progress in an endless loop and draws it, so every image here behaves the
 * same apart from resource and size.
 */
package com.jalberex.phweather.design.atom

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.jalberex.phweather.design.R
import com.jalberex.phweather.design.theme.Dimens

/**
 * Lottie Weather Image.
 * */
@Composable
fun WeatherLottieImage(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.smallPlus,
    resId: Int = R.raw.lottie_weather_foggy,
) {
    // Unlike the other wrappers, this one lets the caller choose the animation, so any raw Lottie
    // resource can be shown here; the foggy animation is only the default.
    IterateForeverLottieAnimation(
        modifier = modifier,
        size = size,
        resId = resId,
    )
}

/**
 * Lottie Location Image.
 * */
@Composable
fun LocationLottieImage(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.doubleExtraLarge,
) {
    IterateForeverLottieAnimation(
        modifier = modifier,
        size = size,
        resId = R.raw.lottie_location,
    )
}

/**
 * Lottie Gps Image.
 * */
@Composable
fun GpsLottieImage(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.mediumPlus,
) {
    IterateForeverLottieAnimation(
        modifier = modifier,
        size = size,
        resId = R.raw.lottie_gps,
    )
}

/**
 * Lottie Warning Image.
 * */
@Composable
fun WarningLottieImage(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.mediumPlus,
) {
    IterateForeverLottieAnimation(
        modifier = modifier,
        size = size,
        resId = R.raw.lottie_warning,
    )
}

/**
 * Lottie Review Image.
 * */
@Composable
fun ReviewLottieImage(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.doubleExtraLarge,
) {
    IterateForeverLottieAnimation(
        modifier = modifier,
        size = size,
        resId = R.raw.lottie_review,
    )
}

/**
 * Lottie First Aid Image.
 * */
@Composable
fun FirstAidLottieImage(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.mediumPlus,
) {
    IterateForeverLottieAnimation(
        modifier = modifier,
        size = size,
        resId = R.raw.lottie_first_aid,
    )
}

/**
 * Default Lottie Image, looping forever.
 * */
@Composable
private fun IterateForeverLottieAnimation(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.mediumPlus,
    @RawRes resId: Int,
) {
    // The composition is loaded from the raw resource and remembered for this spec, so it is not
    // reloaded on every recomposition.
    val composition by rememberLottieComposition(spec = LottieCompositionSpec.RawRes(resId = resId))
    // Progress restarts from the beginning after each pass and never stops while this composable
    // is shown.
    val progress by animateLottieCompositionAsState(
        composition = composition,
        iterations = LottieConstants.IterateForever,
    )

    // The size modifier is added after the caller's modifier, so a caller supplies layout and
    // styling but not the final size.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier.size(size),
    )
}
