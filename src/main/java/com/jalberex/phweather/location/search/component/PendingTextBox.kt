/*
 * Fills its parent and centres one body text loaded from string resources. It takes no parameters
 * and keeps no state, so its look depends only on the theme and the resource string.
 */
package com.jalberex.phweather.location.search.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.jalberex.phweather.design.atom.BodyMediumText
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.location.R

@Composable
internal fun PendingTextBox() {
    // The bottom padding shrinks the area being centred in, so the text sits somewhat above the
    // true middle of the space.
    Box(
        Modifier
            .fillMaxSize()
            .padding(bottom = Padding.tripleExtraLarge),
        contentAlignment = Alignment.Center
    ) {
        // Center alignment also centres each wrapped line, not just the text block as a whole.
        BodyMediumText(
            text = stringResource(R.string.location_search_pending_body),
            textAlign = TextAlign.Center
        )
    }
}
