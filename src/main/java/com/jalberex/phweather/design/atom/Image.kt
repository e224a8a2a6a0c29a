/*
 * Shows square images drawn from drawable resources. Each public composable picks a drawable and a
 * default size, then delegates to the private SquareImage, which loads the resource through Coil
 * and sizes it.
 */
package com.jalberex.phweather.design.atom

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import com.jalberex.phweather.design.R
import com.jalberex.phweather.design.theme.Dimens

/**
 * Simple logo images
 */

@Composable
fun HotlineLogoImage(
        modifier: Modifier = Modifier,
        size: Dp = Dimens.small,
        @DrawableRes resId: Int,
) {
    // Unlike the other two, the caller supplies the drawable, and the default size is
    // Dimens.small.
    SquareImage(modifier = modifier, size = size, resId = resId)
}

@Composable
fun WeatherAppImage(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.large
) {
    SquareImage(modifier = modifier, size = size, resId = R.drawable.logo_weather_ph)
}

@Composable
fun DeveloperImage(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.large
) {
    SquareImage(modifier = modifier, size = size, resId = R.drawable.logo_rod_apps)
}

@Composable
private fun SquareImage(
    modifier: Modifier = Modifier,
    size: Dp = Dimens.large,
    @DrawableRes resId: Int
) {
    // A null contentDescription marks the image as decorative for accessibility. Width and height
    // both equal size.
    Image(
        painter = rememberAsyncImagePainter(model = resId),
        contentDescription = null,
        modifier = modifier.size(size = size)
    )
}
