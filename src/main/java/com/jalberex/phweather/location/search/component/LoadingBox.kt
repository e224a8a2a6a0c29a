/*
 * Draws a small circular progress indicator centred in a box as wide as its parent, with vertical
 * padding that gives the box height above and below the spinner.
 */
package com.jalberex.phweather.location.search.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalberex.phweather.design.atom.SmallCircularProgressIndicator
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.Padding

@Composable
internal fun LoadingBox() {
    // Filling the full width is what lets Alignment.Center put the spinner in the horizontal
    // middle of the parent.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Padding.doubleExtraLarge),
        contentAlignment = Alignment.Center
    ) {
        SmallCircularProgressIndicator(modifier = Modifier.width(Dimens.extraSmall))
    }
}
