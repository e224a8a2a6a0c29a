/*
 * Renders a location header: a pin icon with the place name, a second place line beneath it, a
 * search button on the right, and the current forecast time below. LocationSearch picks the two
 * place lines from forecast.location. When a field is null it falls back to a string resource, and
 * when the geocoder reports the literal "Unknown" it shifts the fields up. The private Location
 * composable draws the first line. The search button only forwards taps to onSearchClick, so the
 * caller decides what searching does.
 */
package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstraintLayout
import com.jalberex.phweather.design.atom.BodyMediumSemiBoldText
import com.jalberex.phweather.design.atom.BodySmallText
import com.jalberex.phweather.design.atom.LocationIcon
import com.jalberex.phweather.design.atom.SearchIconButton
import com.jalberex.phweather.design.theme.AppColor
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.forecast.R
import com.jalberex.phweather.util.date.toShortDayDateTime

@Composable
fun LocationSearch(
    forecast: FullForecast,
    onSearchClick: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = Padding.large,
                vertical = Padding.small,
            ),
    ) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            val (locationAnchor, searchIconAnchor) = createRefs()

            // Fetch the city and state/country with fallback to "Unknown Location"
            val unknownLocation = stringResource(R.string.unknown_location)
            // Example: with city "Unknown", state "Laguna" and country "Philippines", the header
            // shows "Laguna" over "Philippines". With a null city and a non-"Unknown" state, it
            // shows the resource text over the state.
            val location = forecast.location
            var city = location.city ?: unknownLocation
            var state = location.state ?: unknownLocation
            // The geocoder failed to get the city, so show state and country instead
            if (location.city == "Unknown") {
                city = location.state ?: unknownLocation
                state = location.country ?: unknownLocation
            }
            // The geocoder failed to get the state, so fall back to the country
            if (location.state == "Unknown") {
                state = location.country ?: unknownLocation
            }

            // The 0.8 and 0.2 width fractions split the row between the text column and the
            // button. Linking top and bottom to the parent centres this column vertically against
            // the button.
            Column(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .constrainAs(locationAnchor) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    },
            ) {
                Location(
                    location = city,
                )

                // This start padding matches the one on the time line below, so both secondary
                // lines stay indented by the same amount.
                BodyMediumSemiBoldText(
                    text = state,
                    modifier = Modifier.padding(
                        start =
                        Padding.mediumPlus +
                                Padding.doubleExtraSmall,
                    ),
                    color =
                    MaterialTheme.colorScheme.onSecondaryContainer
                        .copy(0.5f),
                    maxLines = 1,
                )
            }

            // The remaining width for the search icon button
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.2f)
                    .constrainAs(searchIconAnchor) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    },
            ) {
                // The click is wrapped in a new lambda that calls onSearchClick with no arguments.
                SearchIconButton(
                    modifier = Modifier
                        .align(Alignment.CenterEnd),
                    onClick = { onSearchClick() },
                )
            }
        }

        // The current weather's dateTime is formatted by toShortDayDateTime with the forecast's
        // timezoneOffset, so the shown time depends on that offset rather than only on the raw
        // timestamp.
        BodySmallText(
            text = forecast.currentForecast.weather.dateTime.toShortDayDateTime(forecast.timezoneOffset),
            modifier = Modifier.padding(
                start =
                Padding.mediumPlus +
                        Padding.doubleExtraSmall,
            ),
            color =
            MaterialTheme.colorScheme.onSecondaryContainer
                .copy(0.5f),
        )
    }
}

/**
 * Draws a red pin icon followed by the name on one line, with an ellipsis when the name is too
 * long for the available width.
 */
@Composable
private fun Location(
    modifier: Modifier = Modifier,
    location: String,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The padding comes after size, so it sits inside the fixed square and shrinks the drawn
        // icon instead of widening the row.
        LocationIcon(
            modifier =
            Modifier
                .size(Dimens.doubleExtraSmall)
                .padding(
                    end = Padding.doubleExtraSmall,
                ),
            color = AppColor.Red,
        )

        // Turning off includeFontPadding removes extra space above and below the glyphs, so the
        // text centres more closely against the icon.
        Text(
            text = location,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style =
            MaterialTheme.typography.titleLarge.copy(
                fontWeight = FontWeight.SemiBold,
                platformStyle = PlatformTextStyle(includeFontPadding = false),
            ),
        )
    }
}
