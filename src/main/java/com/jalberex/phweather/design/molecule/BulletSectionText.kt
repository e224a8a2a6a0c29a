/*
 * Lays out one bullet item: a semibold bullet glyph on the left and, beside it, a column holding a
 * semibold title above a medium-weight description.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalberex.phweather.design.atom.BodyLargeSemiBoldText
import com.jalberex.phweather.design.atom.BodyMediumText
import com.jalberex.phweather.design.theme.Padding

@Composable
fun BulletSectionText(title: String, description: String) {
    // Top alignment keeps the bullet level with the title's first line however tall the text
    // column grows.
    Row(
        modifier = Modifier
            .padding(
                vertical = Padding.extraSmall,
                horizontal = 0.dp
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        BodyLargeSemiBoldText(text = "\u2022")
        // The start padding sets the gap between bullet and text, so wrapped lines of title and
        // description stay indented past the bullet.
        Column(
            modifier = Modifier
                .padding(
                    start = Padding.small
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            BodyLargeSemiBoldText(text = title)
            BodyMediumText(text = description)
        }
    }
}
