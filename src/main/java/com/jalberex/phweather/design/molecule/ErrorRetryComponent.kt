/*
 * Shows a full-screen error state. The caller's message appears as a centred title, a fixed
 * localized retry hint sits beneath it, and a retry button below both hands clicks back to the
 * caller through onRetry.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalberex.phweather.design.R
import com.jalberex.phweather.design.atom.BodyLargeText
import com.jalberex.phweather.design.atom.TitleMediumSemiBoldText
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.SmallVerticalSpacer

@Composable
fun ErrorRetryComponent(
    errorMessage: String,
    onRetry: () -> Unit
) {
    // fillMaxSize plus Center alignment puts the whole block in the middle of the space the parent
    // gives, on both axes.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The inner column groups title and hint, so its bottom padding of Padding.medium
            // separates the text from the button without widening the gap between title and hint.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Padding.medium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // TextAlign.Center centres each wrapped line of a long message, not only the text
                // block.
                TitleMediumSemiBoldText(text = errorMessage, textAlign = TextAlign.Center)
                SmallVerticalSpacer()
                BodyLargeText(
                    text = stringResource(R.string.tap_to_retry),
                    textAlign = TextAlign.Center
                )
            }
            // onRetry is passed unchanged as the button's onClick.
            RetryIconTextButton(onClick = onRetry)
        }
    }
}
