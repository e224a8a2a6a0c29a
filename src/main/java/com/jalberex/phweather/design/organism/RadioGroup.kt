/*
 * Draws a top-aligned column with one radio button per string in selections and reports taps
 * through onTextSelected; the caller keeps the chosen value and passes it back as selectedText.
 */
package com.jalberex.phweather.design.organism

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalberex.phweather.design.molecule.RadioTextButton

@Composable
fun RadioGroup(
    modifier: Modifier = Modifier,
    selections: List<String>,
    selectedText: String,
    onTextSelected: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Buttons are matched by string equality, so duplicate entries all show as selected
        // together, and a selectedText found nowhere in the list leaves every button unselected.
        selections.forEach { selection ->
            RadioTextButton(
                text = selection,
                selected = selection == selectedText,
                onSelected = { onTextSelected(selection) }
            )
        }
    }
}
