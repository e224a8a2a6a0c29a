/*
 * Renders one vertically centered row: a localized accuracy caption, the given label in semibold
 * and in the given color, then a small dot of that color.
 */
package com.jalberex.phweather.tools.ui.compass.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource

import com.jalberex.phweather.design.atom.BodyLargeSemiBoldText
import com.jalberex.phweather.design.atom.BodyLargeText
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.ExtraSmallHorizontalSpacer
import com.jalberex.phweather.tools.R

@Composable
fun CompassAccuracyText(label: String, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The colon and space are appended in code and are not part of the string resource.
        BodyLargeText(text = stringResource(R.string.accuracy) + ": ")
        BodyLargeSemiBoldText(text = label, color = color)
        ExtraSmallHorizontalSpacer()
        // drawCircle with no radius or center fills the Canvas, so the dot's diameter is
        // Dimens.tripleExtraSmall.
        Canvas(modifier = Modifier.size(Dimens.tripleExtraSmall), onDraw = {
            drawCircle(color = color)
        })
    }
}
