/*
 * Provides the row and tile composables for the app's lists, plus a mapper from weather icon codes
 * to raw animation resources. The lists covered are settings, more and hotline rows that report
 * taps to the caller, weather detail and hourly tiles, and a daily forecast row. Each composable
 * takes plain display strings, composable slots or a raw resource id, and holds no state of its
 * own. The three weather composables wrap their content in a content-color provider, so children
 * that read LocalContentColor get the color contentColorFor picks for the color argument. Icon ids
 * for the hourly and daily items are expected from toWeatherIconRes.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.jalberex.phweather.design.R
import com.jalberex.phweather.design.atom.ArrowRightIcon
import com.jalberex.phweather.design.atom.BodyLargeText
import com.jalberex.phweather.design.atom.BodyMediumLightText
import com.jalberex.phweather.design.atom.BodyMediumSemiBoldText
import com.jalberex.phweather.design.atom.LabelSmallText
import com.jalberex.phweather.design.atom.TitleMediumSemiBoldText
import com.jalberex.phweather.design.atom.TitleMediumText
import com.jalberex.phweather.design.atom.TitleSmallText
import com.jalberex.phweather.design.atom.WeatherLottieImage
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.ExtraSmallVerticalSpacer
import com.jalberex.phweather.design.theme.Padding

//region SettingsItem
@Composable
fun SettingsItem(
    leadingIcon: @Composable () -> Unit,
    titleText: String,
    valueText: String,
    color : Color = LocalContentColor.current,
    onClick: () -> Unit,
) {
    // The click handler sits on the outer Box, outside the ConstraintLayout's padding, so the
    // whole padded row is the touch target.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart) {
        ConstraintLayout(modifier = Modifier
            .padding(Padding.large)
            .fillMaxWidth()) {
            // Two references: the leading icon box and the text column placed after it.
            val (iconRef, textRef) = createRefs()

            // Padding is applied before constrainAs, so the measured icon box includes its end
            // gap; linking the text to iconRef.end therefore leaves Padding.large between icon and
            // text.
            Box(modifier = Modifier
                .padding(end = Padding.large, top = Padding.extraSmall)
                .constrainAs(iconRef) {
                    // Linking both top and bottom to the parent centres the icon box vertically
                    // within the row.
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }) {
                leadingIcon()
            }

            Column(modifier = Modifier
                .constrainAs(textRef) {
                    // The text column is top-aligned with the icon box rather than centred, while
                    // the icon inside that box sits Padding.extraSmall lower because of the box's
                    // top padding.
                    top.linkTo(iconRef.top)
                    start.linkTo(iconRef.end)
                    width = Dimension.fillToConstraints
                },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                BodyLargeText(text = titleText, color = color)
                BodyMediumLightText(text = valueText, color = color.copy(alpha = 0.6f))
            }

        }
    }
}
//endregion

//region MoreItem
@Composable
fun MoreItem(
    text: String,
    color : Color = LocalContentColor.current,
    leadingIcon: @Composable () -> Unit,
    onClick: () -> Unit,
) {
    // As in SettingsItem, the click handler covers the whole padded row.
    Box(
        modifier = Modifier
            .clickable(onClick = onClick),
        contentAlignment = Alignment.TopStart) {
        ConstraintLayout(modifier = Modifier
            .padding(horizontal = Padding.large, vertical = Padding.mediumPlus)
            .fillMaxWidth()) {
            // Three references: the leading icon, the label and the trailing arrow.
            val (leadingRef, textRef, arrowRef) = createRefs()

            // The end padding is part of the leading box, so the label, linked to its end, starts
            // Padding.smallPlus after the icon.
            Box(modifier = Modifier
                .padding(end = Padding.smallPlus)
                .constrainAs(leadingRef) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                }) {
                leadingIcon()
            }

            TitleMediumText(text = text,
                color = color,
                modifier = Modifier
                    .constrainAs(textRef) {
                        // Top and bottom both link to the leading box, centring the label on the
                        // icon rather than on the row.
                        top.linkTo(leadingRef.top)
                        bottom.linkTo(leadingRef.bottom)
                        start.linkTo(leadingRef.end)
                    }
            )

            ArrowRightIcon(
                modifier = Modifier
                    .constrainAs(arrowRef) {
                        // The arrow is pinned to the parent end and centred vertically,
                        // independent of the icon and label.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
                color = color
            )
        }
    }
}
//endregion

//region HotlineItem
@Composable
fun HotlineItem(
    name: String,
    number: String,
    color : Color = LocalContentColor.current,
    iconImage: @Composable () -> Unit,
    onClick: (String, String) -> Unit,
) {
    // clickable comes before padding in the chain, so the ripple and touch area cover the padding
    // as well.
    Row(
        modifier = Modifier
            .clickable {
                // Both strings go back to the caller, so one handler can serve a whole list of
                // hotlines and still know which entry was tapped.
                onClick(name, number)
            }
            .padding(horizontal = Padding.large, vertical = Padding.large)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon gets Padding.medium at its start on top of the row's Padding.large, and the
        // column adds another Padding.large before the text.
        Box(modifier = Modifier
            .padding(
                start = Padding.medium,
                end = Padding.doubleExtraSmall
            )
        ) {
            iconImage()
        }
        Column(
            modifier = Modifier
                .padding(start = Padding.large)
        ) {
            // Name and number are each limited to one line; no overflow argument is passed here,
            // unlike in the weather tiles.
            TitleSmallText(
                text = name,
                color = color,
                maxLines = 1
            )
            TitleMediumSemiBoldText(
                text = number,
                color = color,
                maxLines = 1
            )
        }
    }
}
//endregion

//region WeatherDetailsItem
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WeatherDetailsItem(
    modifier: Modifier = Modifier,
    title: String,
    value: String,
    unit : String,
    icon : @Composable () -> Unit,
    color: Color = MaterialTheme.colorScheme.surface,
    onClick : () -> Unit,
) {
    // Children read their content color from here, chosen by contentColorFor for color; color
    // itself is not painted, since the background below is transparent.
    CompositionLocalProvider(
        LocalContentColor provides contentColorFor(color)
    ) {
        // Modifier order matters here. The first padding acts as an outer margin outside the
        // clickable area. clip before combinedClickable keeps the press ripple inside the
        // Corner.small rounded shape. The last padding is inner spacing inside the touch area.
        // onLongClick is an empty lambda, so only the tap reaches onClick.
        Column(horizontalAlignment = Alignment.CenterHorizontally,
            modifier = modifier
                .padding(
                    horizontal = Padding.extraSmall,
                    vertical = 0.dp
                )
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(Corner.small)
                )
                .clip(RoundedCornerShape(Corner.small))
                .combinedClickable(
                    onLongClick = {},
                    onClick = onClick
                )
                .padding(
                    horizontal = Padding.extraSmall,
                    vertical = Padding.extraSmall
                )
        ) {
            // Value and unit share one line, each cut with an ellipsis, so a long value is
            // shortened rather than wrapped.
            Row(
                modifier = Modifier
                    .padding(bottom = Padding.doubleExtraSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                BodyMediumSemiBoldText(
                    text = value,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
                Text(
                    text = unit,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelSmall
                )
            }
            // The icon slot is boxed to Dimens.small and centred, so every tile reserves the same
            // icon area whatever the slot draws.
            Box(
                modifier = Modifier
                    .padding(
                        bottom = Padding.doubleExtraSmall
                    )
                    .size(Dimens.small),
                contentAlignment = Alignment.Center)
            {
                icon()
            }
            // The title is the last line, under the icon, and is cut with an ellipsis like the
            // value above.
            LabelSmallText(
                text = title,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }

    }
}
//endregion

//region WeatherHourlyItem
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun WeatherHourlyItem(
    time: String,
    value: String,
    icon: Int,
    color: Color = MaterialTheme.colorScheme.surface
) {
    // The haptic handle is read during composition because composition locals cannot be read
    // inside the long-click lambda.
    val haptic = LocalHapticFeedback.current
    CompositionLocalProvider(
        LocalContentColor provides contentColorFor(color)
    ) {
        // Same modifier chain as WeatherDetailsItem, but with Padding.small as horizontal inner
        // padding; a tap does nothing, and a long press only fires LongPress haptic feedback.
        Column(horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(
                    horizontal = Padding.extraSmall,
                    vertical = 0.dp
                )
                .background(
                    color = Color.Transparent,
                    shape = RoundedCornerShape(Corner.small)
                )
                .clip(RoundedCornerShape(Corner.small))
                .combinedClickable(
                    onLongClick = {
                        haptic.performHapticFeedback(
                            HapticFeedbackType.LongPress
                        )
                    },
                    onClick = {}
                )
                .padding(
                    horizontal = Padding.small,
                    vertical = Padding.extraSmall
                )
        ) {
            BodyMediumSemiBoldText(text = value)
            // icon is a raw resource id; for example, "10n".toWeatherIconRes() gives
            // R.raw.ico_10n_rain.
            WeatherLottieImage(size = Dimens.small, resId = icon)
            ExtraSmallVerticalSpacer()
            LabelSmallText(text = time)
        }

    }
}
//endregion

//region WeatherItem
@Composable
fun WeatherItem(
    icon: Int,
    day: String,
    date: String,
    description: String,
    temperature: String,
    color : Color = MaterialTheme.colorScheme.surface
) {
    // As in the other weather items, color only selects the content color; the background below
    // uses the theme surface at half alpha.
    CompositionLocalProvider(
        LocalContentColor provides contentColorFor(color)
    ) {
        // Item
        Box(
            modifier = Modifier
                .padding(
                    horizontal = 0.dp,
                    vertical = Padding.small
                )
        ) {
            // background comes before then(fillMaxWidth.padding), so the rounded half-alpha
            // surface spans the full width and the Padding.medium sits inside it.
            ConstraintLayout(
                modifier = Modifier
                    .background(
                        MaterialTheme.colorScheme.surface.copy(alpha = 0.5f),
                        RoundedCornerShape(Corner.small)
                    )
                    .then(
                        Modifier
                            .fillMaxWidth()
                            .padding(Padding.medium)
                    )
            ) {
                // Called as a ConstraintLayoutScope extension so its references and constraints
                // belong to this ConstraintLayout.
                weatherItemConstraintContent(day, date, description, icon, temperature)
            }
        }
    }
}

// Day, date and description at the start; icon and temperature at the end, both centred vertically.
@Composable
private fun ConstraintLayoutScope.weatherItemConstraintContent(
    day: String,
    date: String,
    description: String,
    icon: Int,
    temperature: String
) {
    // Only two references: the text column is pinned to the start and the icon-temperature row to
    // the end, with free space between them.
    val (startRef, endRef) = createRefs()
    Column(modifier = Modifier.constrainAs(startRef) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
    }) {
        TitleMediumSemiBoldText(text = day)
        BodyMediumLightText(text = date)
        LabelSmallText(text = description)
    }
    Row(
        modifier = Modifier.constrainAs(endRef) {
            end.linkTo(parent.end)
            top.linkTo(parent.top)
            bottom.linkTo(parent.bottom)
        },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The animation uses Dimens.smallPlus, larger than the Dimens.small used in the hourly
        // tiles.
        WeatherLottieImage(size = Dimens.smallPlus, resId = icon)
        // The temperature is shown as given, followed directly by the unit_degrees string
        // resource; for a temperature of "28" the text is "28" plus that suffix, with no space
        // added.
        TitleMediumSemiBoldText(text = "$temperature${stringResource(R.string.unit_degrees)}")
    }
}
//endregion

// Maps a weather icon code to its animation resource; unknown codes fall back to clear sky.
fun String.toWeatherIconRes(): Int = when (this) {
    "01d" -> R.raw.ico_01d_clear_sky
    "01n" -> R.raw.ico_01n_clear_sky
    "02d" -> R.raw.ico_02d_few_clouds
    "02n" -> R.raw.ico_02n_few_clouds
    "03d" -> R.raw.ico_03x_scattered_clouds
    "03n" -> R.raw.ico_03x_scattered_clouds
    "04d" -> R.raw.ico_04x_broken_clouds
    "04n" -> R.raw.ico_04x_broken_clouds
    "09d" -> R.raw.ico_09x_shower_rain
    "09n" -> R.raw.ico_09x_shower_rain
    "10d" -> R.raw.ico_10d_rain
    "10n" -> R.raw.ico_10n_rain
    "11d" -> R.raw.ico_11x_thunderstorm
    "11n" -> R.raw.ico_11x_thunderstorm
    "13d" -> R.raw.ico_13x_snow
    "13n" -> R.raw.ico_13x_snow
    "50d" -> R.raw.ico_50x_ist
    "50n" -> R.raw.ico_50x_ist
    else -> R.raw.ico_01d_clear_sky
}
