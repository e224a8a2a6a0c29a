/*
 * Wraps Material 3 Text so that its style drops Android's extra font padding, passing every other
 * argument through unchanged.
 */
package com.jalberex.phweather.design.atom

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun TextNoPadding(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    textAlign: TextAlign = TextAlign.Start,
    style: TextStyle = MaterialTheme.typography.bodySmall
) {
    // copy keeps the rest of the given style and swaps only the platform style, so the line box
    // fits the font's ascent and descent without extra top and bottom space.
    val noPaddingStyle = style.copy(
        platformStyle = PlatformTextStyle(
            includeFontPadding = false,
        )
    )

    Text(
        modifier = modifier,
        color = color,
        text = text,
        minLines = minLines,
        maxLines = maxLines,
        overflow = overflow,
        textAlign = textAlign,
        style = noPaddingStyle
    )
}
