/*
 * Shows the compass error string as medium body text, centered both ways in a box that fills all
 * available space.
 */
package com.jalberex.phweather.tools.ui.compass

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalberex.phweather.design.atom.BodyMediumText
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.tools.R

@Composable
fun CompassUnsupportedScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // The fixed theme width makes the message wrap within that width instead of spreading
        // across the screen.
        BodyMediumText(
            modifier = Modifier.width(Dimens.tripleExtraLarge),
            text = stringResource(R.string.compass_error),
            textAlign = TextAlign.Center
        )
    }
}
