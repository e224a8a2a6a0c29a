/*
 * Lays out size dots in a vertically centred row, using dimension both as each dot's size and as
 * the gap between dots.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.jalberex.phweather.design.atom.DotIndicator

/**
 * A row of size dots; the dot at index is drawn in the full content colour, the others faded.
 */
@Composable
fun CarouselIndicator(
    modifier: Modifier = Modifier,
    size: Int,
    index: Int,
    dimension: Dp
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimension),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With size 0 the row is empty, and an index outside 0 until size highlights no dot.
        repeat(size) {
            DotIndicator(
                size = dimension,
                color = LocalContentColor.current.copy(alpha = if (it == index) 1f else 0.4f)
            )
        }
    }
}
