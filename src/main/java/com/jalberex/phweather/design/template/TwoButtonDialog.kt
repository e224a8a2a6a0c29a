/*
 * Shows a modal confirmation dialog with a caller-supplied icon, a title, body text and two
 * stacked buttons on a rounded card. The primary button calls onApprove. The secondary button, and
 * any allowed back press or outside tap, call onDismiss, so onDismiss must handle every
 * non-approval exit. Neither callback hides the dialog; the caller does so by no longer composing
 * it.
 */
package com.jalberex.phweather.design.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.jalberex.phweather.design.atom.BodyMediumExpandedText
import com.jalberex.phweather.design.atom.TitleLargeText
import com.jalberex.phweather.design.molecule.PrimaryButton
import com.jalberex.phweather.design.molecule.SecondaryButton
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.ExtraLargeVerticalSpacer
import com.jalberex.phweather.design.theme.Padding

@Composable
fun TwoButtonDialog(
    title: String,
    body: String,
    bodyTextAlign: TextAlign = TextAlign.Center,
    primaryButtonText: String,
    secondaryButtonText: String,
    icon: @Composable () -> Unit,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    onApprove: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Back press and outside taps are off by default, so the buttons are the only exits unless the
    // caller enables them. usePlatformDefaultWidth = false lets fillMaxWidth below span the window
    // rather than the platform dialog width.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        // This padding is the gap between the card and the window edges; the vertical gap is the
        // sum of two padding steps.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = Padding.large,
                    vertical = Padding.medium + Padding.large
                ),
            shape = RoundedCornerShape(Corner.medium),
            color = MaterialTheme.colorScheme.surfaceVariant
        ) {
            // There is no top padding here, so the icon slot starts flush with the card's top edge
            // and must supply its own spacing.
            Column(
                modifier = Modifier
                    .padding(horizontal = Padding.large)
                    .padding(bottom = Padding.large),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top,
            ) {
                icon()
                TitleLargeText(
                    text = title,
                    modifier = Modifier.padding(bottom = Padding.smallPlus)
                )
                BodyMediumExpandedText(
                    text = body,
                    textAlign = bodyTextAlign,
                    modifier = Modifier.padding(horizontal = Padding.smallPlus),

                    )
                ExtraLargeVerticalSpacer()
                // The approve action sits above the dismiss action.
                PrimaryButton(
                    text = primaryButtonText,
                    onClick = onApprove
                )
                SecondaryButton(
                    text = secondaryButtonText,
                    onClick = onDismiss
                )

            }
        }
    }
}
