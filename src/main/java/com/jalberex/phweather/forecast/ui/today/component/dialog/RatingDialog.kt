/*
 * Builds the app-rating prompt from a shared TwoButtonDialog, filling its title, justified body
 * and two button labels from string resources and putting a ReviewLottieImage in the icon slot.
 * The dialog keeps no state of its own, so the caller decides when it is shown and reacts through
 * the two callbacks.
 */
package com.jalberex.phweather.forecast.ui.today.component.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalberex.phweather.design.atom.ReviewLottieImage
import com.jalberex.phweather.design.template.TwoButtonDialog
import com.jalberex.phweather.design.theme.AppBackground
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.forecast.R

/**
 * The primary "rate now" button goes to onApprove and the secondary "later" button to onDismiss,
 * both passed through unchanged.
 */
@Composable
fun RatingDialog(
    onApprove: () -> Unit,
    onDismiss: () -> Unit
) = TwoButtonDialog(
    title = stringResource(id = R.string.rate_app_title),
    body = stringResource(id = R.string.rate_app_body),
    bodyTextAlign = TextAlign.Justify,
    primaryButtonText = stringResource(id = R.string.rate_now),
    secondaryButtonText = stringResource(id = R.string.later),
    onApprove = onApprove,
    onDismiss = onDismiss,
    icon = { ReviewLottieImage() }
)

@Preview
@Composable
private fun RatingDialogPreview() = AppTheme(true) {
    AppBackground {
        RatingDialog(
            onApprove = {},
            onDismiss = {}
        )
    }
}
