/*
 * Renders a full-screen prompt to choose a location, with an animated location image, a centred
 * resource string and a search button stacked in one column. It keeps no state, and its only
 * output is the onClickSearch callback.
 */
package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalberex.phweather.design.atom.BodyLargeText
import com.jalberex.phweather.design.atom.LocationLottieImage
import com.jalberex.phweather.design.molecule.SearchIconTextButton
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.ExtraLargeVerticalSpacer
import com.jalberex.phweather.design.theme.LargeVerticalSpacer
import com.jalberex.phweather.forecast.R

@Composable
internal fun PendingScreen(
    onClickSearch: () -> Unit,
) {
    // The Box fills the screen and centres the column, so the whole group sits in the middle.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            LocationLottieImage(size = Dimens.tripleExtraLarge)
            BodyLargeText(
                text = stringResource(R.string.search_location_body),
                textAlign = TextAlign.Center
            )
            LargeVerticalSpacer()
            // The lambda only forwards the click to the caller.
            SearchIconTextButton { onClickSearch() }
            // This trailing spacer adds height below the button, which lifts the centred group
            // slightly.
            ExtraLargeVerticalSpacer()
        }
    }
}
