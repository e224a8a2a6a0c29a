/*
 * Draws a full-width option row that pairs a Material3 radio button with a large text label.
 * Tapping the row or the button passes the label text to onSelected. The row only displays
 * `selected` and never changes it, so the caller must update that value from the callback.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalberex.phweather.design.atom.BodyLargeText
import com.jalberex.phweather.design.theme.Padding

@Composable
fun RadioTextButton(
    text: String,
    selected: Boolean,
    onSelected: (String) -> Unit
) {
    // The whole Box is clickable, so taps on the label or the padding also select. The text itself
    // identifies the option, so rows with equal text report the same value.
    Box(
        modifier = Modifier.clickable { onSelected.invoke(text) },
        contentAlignment = Alignment.TopStart
    ) {
        // Padding comes before fillMaxWidth, so the row still spans the full width while its
        // content is inset by it.
        Row(
            modifier = Modifier
                .padding(horizontal = Padding.large, vertical = Padding.smallPlus)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The button has its own click handler that calls the same callback, so tapping the
            // circle itself also reports the text.
            RadioButton(
                selected = selected,
                onClick = { onSelected.invoke(text) },
            )
            BodyLargeText(
                modifier = Modifier.padding(start = Padding.extraSmall),
                text = text
            )
        }
    }
}
