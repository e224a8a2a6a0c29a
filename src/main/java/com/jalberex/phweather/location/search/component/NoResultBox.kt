/*
 * Renders a full-width column that stacks a caller-supplied message over a retry button, centred
 * horizontally. Pressing the button only invokes the caller's onRetry lambda, so any retry work
 * and the state that decides when this box appears stay with the caller.
 */
package com.jalberex.phweather.location.search.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.jalberex.phweather.design.atom.TitleMediumSemiBoldText
import com.jalberex.phweather.design.molecule.SecondaryButton
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.SmallVerticalSpacer
import com.jalberex.phweather.location.R

/**
 * Holds no state of its own: the message is shown exactly as passed in, so the caller changes the
 * text by recomposing with a new value.
 */
@Composable
internal fun NoResultBox(
    @Suppress("SameParameterValue") errorMessage: String,
    onRetry: () -> Unit
) {
    // Vertical padding keeps space above and below the content, and Top arrangement keeps it at
    // the top instead of spread out.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Padding.doubleExtraLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        TitleMediumSemiBoldText(
            text = errorMessage
        )
        SmallVerticalSpacer()
        // The label comes from the module's string resources, while errorMessage is displayed
        // verbatim.
        SecondaryButton(text = stringResource(R.string.retry), onClick = onRetry)
    }
}

/**
 * PreviewLightDark renders this twice, in light and dark variants, but the body draws only the
 * retry button inside AppTheme.
 */
@PreviewLightDark
@Composable
private fun NoResultBoxPreview() {
    AppTheme(true) {
        SecondaryButton(
            text = stringResource(R.string.retry)
        ) { }
    }
}
