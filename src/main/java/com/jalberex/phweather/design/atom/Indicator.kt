/*
 * Supplies a dot indicator and two progress indicators. DotIndicator draws a filled circle, and
 * the two progress composables wrap Material 3 indicators with round stroke caps. No progress
 * value is passed, so both animate indeterminately.
 */
package com.jalberex.phweather.design.atom

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Dot indicator for page fragments and small loading indicator
 */

@Composable
fun DotIndicator(
        modifier: Modifier = Modifier,
        size: Dp,
        color: Color
) {
    // The order matters: clipping to CircleShape before background makes the color fill only the
    // circle, not the square box.
    Box(
            modifier = modifier
                    .size(size = size)
                    .clip(CircleShape)
                    .background(color = color)
    )
}

@Composable
fun SmallCircularProgressIndicator(
        modifier: Modifier = Modifier,
        color: Color = LocalContentColor.current,
        strokeWidth: Dp = 3.dp,
) {
    // By default the color follows LocalContentColor, so it matches the surrounding content.
    CircularProgressIndicator(
            modifier = modifier,
            color = color,
            strokeWidth = strokeWidth,
            strokeCap = StrokeCap.Round
    )
}

@Composable
fun LinearProgressRoundIndicator(
        modifier: Modifier = Modifier,
) {
    // Colors are left to Material 3 defaults, and only the cap shape is set.
    LinearProgressIndicator(
            modifier = modifier,
        strokeCap = StrokeCap.Round
    )
}
