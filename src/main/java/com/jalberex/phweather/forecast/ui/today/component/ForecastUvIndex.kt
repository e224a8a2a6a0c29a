/*
 * Renders a UV index card from a UvIndexUiState. The top panel has a fixed height and a radial
 * gradient of the state's color, and it shows the index number, an uppercased severity label and a
 * faded sun icon. Below it sits a translucent panel holding the description text. toUvIndexUiState
 * turns a raw index into that state by choosing a color, label and description for each band, and
 * the top-level lambda, the preview and EllipseGradient wrap or reuse the same drawing pieces.
 */
package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.jalberex.phweather.design.atom.BodyMediumText
import com.jalberex.phweather.design.atom.DisplayLargeSemiBoldText
import com.jalberex.phweather.design.atom.SunnyIcon
import com.jalberex.phweather.design.atom.TitleMediumBoldText
import com.jalberex.phweather.design.theme.AppColor
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.SmallHorizontalSpacer
import com.jalberex.phweather.design.theme.darken
import com.jalberex.phweather.forecast.R
import com.jalberex.phweather.design.theme.AppBackground

/**
 * Draws the card with UvIndexUiState.default inside AppBackground, as a ready-made composable
 * lambda.
 */
val forecastUvIndexBackground =
    @Composable {
        AppBackground {
            ForecastUvIndex(uiState = UvIndexUiState.default)
        }
    }

@Composable
fun ForecastUvIndex(
    uiState: UvIndexUiState
) {
    // Inside this provider, the content color is whatever contentColorFor returns for the surface
    // color, so text without an explicit color follows it, while the number and label override it
    // with the darkened state color.
    CompositionLocalProvider(
        LocalContentColor provides contentColorFor(
            backgroundColor = MaterialTheme.colorScheme.surface,
        ),
    ) {
        Column(modifier = Modifier.padding(horizontal = Padding.large), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The gradient runs from uiState.color at the centre to uiState.color.darken(0.3f) at
            // the edge, centred at pixel (60, 300) with a 1000 px radius. Only the top corners are
            // rounded, so this box and the one below join into a single card. requiredHeight fixes
            // the panel's height, and clipToBounds, applied last, cuts off whatever the offset
            // icon pushes past the panel.
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.radialGradient(
                            0.0f to uiState.color,
                            1.0f to uiState.color.darken(0.3f),
                            center = Offset(60f, 300f),
                            radius = 1000f
                        ),
                        shape = RoundedCornerShape(
                            topStart = Corner.small,
                            topEnd = Corner.small
                        )
                    )
                    .fillMaxWidth()
                    .requiredHeight(height = Dimens.medium)
                    .padding(start = Padding.medium)
                    .clipToBounds(),
                contentAlignment = Alignment.TopStart
            ) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    DisplayLargeSemiBoldText(text = uiState.value.toString(), color = uiState.color.darken(0.3f))
                    SmallHorizontalSpacer()
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        BodyMediumText(text = stringResource(id = R.string.uv_index))
                        // The label resource is uppercased with the current Compose locale, so its
                        // casing follows the device language.
                        TitleMediumBoldText(text = stringResource(id = uiState.label).toUpperCase(Locale.current), color = uiState.color.darken(0.3f))
                    }
                }
                // The icon is aligned to the top end, shifted right by Padding.small, and drawn at
                // Dimens.large in white at 30% opacity; the parent's clip trims the part that
                // overflows.
                SunnyIcon(
                    modifier = Modifier
                        .align(alignment = Alignment.TopEnd)
                        .offset(x = Padding.small)
                        .requiredSize(size = Dimens.large),
                    color = Color.White.copy(alpha = 0.3f)
                )
            }
            // The lower panel uses the surface color at half opacity with only the bottom corners
            // rounded, which completes the card.
            Box(
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
                        shape = RoundedCornerShape(
                            bottomEnd = Corner.small,
                            bottomStart = Corner.small
                        )
                    )
                    .fillMaxWidth()
                    .padding(Padding.medium),
                contentAlignment = Alignment.TopStart
            ) {
                BodyMediumText(text = stringResource(id = uiState.description))
            }
        }
    }
}

/**
 * Previews a sample state with index 11 and the very-high label and description, drawn in gray.
 */
@Composable
@Preview(showBackground = true, device = Devices.PIXEL_4)
private fun ForecastUvIndexPreview() = AppTheme {
    ForecastUvIndex(
        uiState = UvIndexUiState(
            color = AppColor.Gray,
            label = R.string.uv_very_high_label,
            value = 11,
            description = R.string.uv_very_high_description
        )
    )
}

/**
 * A fixed 300 dp box filled with a yellow radial gradient that uses the same centre and radius as
 * the card's top panel, but with the edge color darkened by 0.5f.
 */
@Composable
fun EllipseGradient(
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .requiredSize(300.dp)
            .background(
                brush = Brush.radialGradient(
                    0.0f to AppColor.Yellow,
                    1.0f to AppColor.Yellow.darken(0.5f),
                    center = Offset(60f, 300f),
                    radius = 1000f
                )
            ),

        )
}

/**
 * Maps a UV index to its band: 0..2 is low and green, 3..5 moderate and yellow, 6..7 high and
 * orange, 8..10 very high and red, and 11 and up extreme and violet. The raw value is kept
 * unchanged, so 7 gives value 7 with the orange high label. Negative values fall to else and get
 * the same low, green state as 0..2.
 */
fun Int.toUvIndexUiState(): UvIndexUiState {
    return when (this) {
        in (0..2) -> UvIndexUiState(
            value = this,
            color = AppColor.Green,
            label = R.string.uv_low_label,
            description = R.string.uv_low_description
        )

        in (3..5) -> UvIndexUiState(
            value = this,
            color = AppColor.Yellow,
            label = R.string.uv_moderate_label,
            description = R.string.uv_moderate_description
        )

        in (6..7) -> UvIndexUiState(
            value = this,
            color = AppColor.Orange,
            label = R.string.uv_high_label,
            description = R.string.uv_high_description
        )

        in (8..10) -> UvIndexUiState(
            value = this,
            color = AppColor.Red,
            label = R.string.uv_very_high_label,
            description = R.string.uv_very_high_description
        )

        in (11..Int.MAX_VALUE) -> UvIndexUiState(
            value = this,
            color = AppColor.Violet,
            label = R.string.uv_extreme_label,
            description = R.string.uv_extreme_description
        )

        else -> UvIndexUiState(
            value = this,
            color = AppColor.Green,
            label = R.string.uv_low_label,
            description = R.string.uv_low_description
        )
    }
}
