/*
 * Draws one temperature reading beside a direction arrow: a down arrow for a low and an up arrow
 * for a high, with the low shown faded.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.jalberex.phweather.design.atom.BodyLargeText
import com.jalberex.phweather.design.atom.DoubleArrowDownIcon
import com.jalberex.phweather.design.atom.DoubleArrowUpIcon
import com.jalberex.phweather.design.theme.Padding

/**
 * The default colour is read from MaterialTheme when the function is called, so it follows the
 * current theme unless the caller passes one.
 */
@Composable
fun HighLowTemperature(
    isLow: Boolean,
    temperature: String,
    color: Color = MaterialTheme.colorScheme.onSecondaryContainer
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (isLow) {
            // copy(alpha = 0.5f) replaces the alpha rather than scaling it, so a colour with alpha
            // 0.8 becomes 0.5, not 0.4.
            DoubleArrowDownIcon(
                modifier = Modifier.size(Padding.large),
                color = color.copy(alpha = 0.5f)
            )
        } else {
            DoubleArrowUpIcon(
                modifier = Modifier.size(Padding.large),
                color = color
            )
        }
        BodyLargeText(
            text = temperature,
            color = if (isLow) color.copy(alpha = 0.5f) else color
        )
    }
}
