/*
 * Decorative icon composables that wrap Material 3 Icon so screens can pick an icon by function
 * name instead of by asset. Every function passes a null contentDescription, so accessibility
 * services skip the icon, and any spoken meaning must come from the surrounding label or button.
 * Each one tints with the caller's color, which defaults to LocalContentColor.current, so it
 * follows the content color of the enclosing surface. Artwork comes either from Material rounded
 * vectors or from this module's drawables through painterResource. The caller's modifier passes
 * through unchanged, except in the four climate icons that append a size; none keeps state or
 * needs a call order.
 */
package com.jalberex.phweather.design.atom

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.KeyboardArrowRight
import androidx.compose.material.icons.rounded.Place
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material.icons.rounded.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.jalberex.phweather.design.R
import com.jalberex.phweather.design.theme.Dimens

/**
 * Uses the Material Place vector; without a size in the modifier, Icon takes the painter's
 * intrinsic size, which is 24dp for Material vectors.
 */
@Composable
fun LocationIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        imageVector = Icons.Rounded.Place,
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * The default color is read during composition, so the icon recolors when the ambient content
 * color changes.
 */
@Composable
fun SearchIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        imageVector = Icons.Rounded.Search,
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * A warning shown alone carries no spoken text here; the composable around it has to supply any
 * announcement.
 */
@Composable
fun WarningIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        imageVector = Icons.Rounded.Warning,
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * Icon drops its color filter when tint is Color.Unspecified, so passing that value keeps the
 * vector's own colors.
 */
@Composable
fun RefreshIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        imageVector = Icons.Rounded.Refresh,
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * This is the first drawable-backed icon; its default size is whatever the drawable declares, not
 * a fixed 24dp.
 */
@Composable
fun SettingsIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.settings),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * Any tint other than Color.Unspecified replaces the drawable's own fill colors, so multicolored
 * artwork renders in one color.
 */
@Composable
fun VerifiedIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.verified_user),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * Draws R.drawable.description; the function name and the resource name differ.
 */
@Composable
fun FileIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.description),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * Sizing and tinting work the same way as the other drawable-backed icons.
 */
@Composable
fun InfoIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.info),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * This and the next two icons draw ico_settings_ resources, even where the function name suggests
 * another use.
 */
@Composable
fun ThermostatIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.ico_settings_thermostat),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

@Composable
fun RadarIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.ico_settings_radar),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * Draws ico_settings_weather rather than a resource named for rain, so search by resource when
 * replacing the artwork.
 */
@Composable
fun RainIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.ico_settings_weather),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * This is separate from LocationIcon: a project drawable (my_location) rather than the Material
 * Place vector, so the two can differ in shape and default size.
 */
@Composable
fun CurrentLocationIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.my_location),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * Draws release_alert; the function name and the resource name differ.
 */
@Composable
fun WhatsNewIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.release_alert),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * Draws reviews; the function name and the resource name differ.
 */
@Composable
fun RateIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.reviews),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * Draws contact_support, tinted like its neighbors.
 */
@Composable
fun ContactIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.contact_support),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * Draws thumb_up; the function name and the resource name differ.
 */
@Composable
fun SocialMediaIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.thumb_up),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * Draws apps, with the caller's modifier passed through unchanged.
 */
@Composable
fun AppsIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        painterResource(R.drawable.apps),
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * The AutoMirrored vector flips in right-to-left layouts, so the arrow points toward the end side;
 * no other icon here mirrors.
 */
@Composable
fun ArrowRightIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) =
    Icon(
        imageVector = Icons.AutoMirrored.Rounded.KeyboardArrowRight,
        contentDescription = null,
        modifier = modifier,
        tint = color
    )

/**
 * This and DoubleArrowDownIcon draw matching round_ drawables, so keep the pair changed together.
 */
@Composable
fun DoubleArrowUpIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) = Icon(
    painterResource(R.drawable.round_keyboard_double_arrow_up_24),
    contentDescription = null,
    modifier = modifier,
    tint = color
)

/**
 * This is the downward counterpart of DoubleArrowUpIcon, with identical sizing and tint handling.
 */
@Composable
fun DoubleArrowDownIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) = Icon(
    painterResource(R.drawable.round_keyboard_double_arrow_down_24),
    contentDescription = null,
    modifier = modifier,
    tint = color
)

/**
 * The caller's modifier sits outside the fixed size, so a size the caller sets wins and
 * Dimens.extraSmall applies only when the caller leaves the size open.
 */
@Composable
fun HumidityIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) = Icon(
    painterResource(R.drawable.ico_climate_humidity_percentage),
    contentDescription = null,
    modifier = modifier.size(Dimens.extraSmall),
    tint = color
)

/**
 * Sunrise and sunset are sized to Dimens.small, one step above humidity and wind; a size in the
 * caller's modifier still takes precedence.
 */
@Composable
fun SunriseIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) = Icon(
    painterResource(R.drawable.ico_climate_sunrise),
    contentDescription = null,
    modifier = modifier.size(Dimens.small),
    tint = color
)

/**
 * Keep in step with SunriseIcon so the pair renders at the same Dimens.small size.
 */
@Composable
fun SunsetIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) = Icon(
    painterResource(R.drawable.ico_climate_sunset),
    contentDescription = null,
    modifier = modifier.size(Dimens.small),
    tint = color
)

/**
 * Same order as HumidityIcon: Dimens.extraSmall is a default that any size set in the caller's
 * modifier overrides.
 */
@Composable
fun WindIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) = Icon(
    painterResource(R.drawable.ico_climate_air),
    contentDescription = null,
    modifier = modifier.size(Dimens.extraSmall),
    tint = color
)

/**
 * Draws ico_nav_forecast and, unlike the climate icons above, appends no size, so it falls back to
 * the drawable's declared size unless the modifier sets one.
 */
@Composable
fun SunnyIcon(
    modifier: Modifier = Modifier,
    color: Color = LocalContentColor.current
) = Icon(
    painterResource(R.drawable.ico_nav_forecast),
    contentDescription = null,
    modifier = modifier,
    tint = color
)
