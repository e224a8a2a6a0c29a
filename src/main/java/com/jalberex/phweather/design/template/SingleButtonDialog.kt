/*
 * Shows a modal dialog with one button, in two forms. The first hosts any composable content and
 * fills the screen. The second shows a text body and is only as tall as that text needs. Both put
 * a platform Dialog around a rounded Surface and pass the work to one shared column: icon, title,
 * body slot, spacer, button. The button and any allowed back press or outside tap all call the
 * same onDismiss. The Dialog stays on screen while it is composed, so the caller must stop
 * composing it in that callback.
 */
package com.jalberex.phweather.design.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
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
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.ExtraLargeVerticalSpacer
import com.jalberex.phweather.design.theme.Padding

/**
 * Content form: the Surface fills the screen, which gives the column a bounded height for the
 * weighted content box.
 */
@Composable
fun SingleButtonDialog(
    title: String,
    buttonText: String,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    icon: @Composable () -> Unit,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit,
) {
    // With usePlatformDefaultWidth off, the platform width limit is dropped and the Surface
    // padding sets the inset. Back press and outside taps dismiss only if the caller turns them
    // on, so by default the button is the only way to close.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        // Vertical inset is the sum of medium and large padding; horizontal inset is large padding
        // alone.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    horizontal = Padding.large,
                    vertical = Padding.medium + Padding.large
                ),
            shape = RoundedCornerShape(Corner.medium),
            color = MaterialTheme.colorScheme.surfaceVariant
        ) {
            SingleButtonDialogContent(
                title = title,
                buttonText = buttonText,
                icon = icon,
                content = content,
                onDismiss = onDismiss
            )
        }
    }
}

/**
 * Text form: the Surface only fills the width, so its height wraps the title, body and button.
 */
@Composable
fun SingleButtonDialog(
    title: String,
    body: String,
    bodyTextAlign: TextAlign = TextAlign.Center,
    buttonText: String,
    icon: @Composable () -> Unit,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    onDismiss: () -> Unit,
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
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
            SingleButtonDialogBodyContent(
                title = title,
                body = body,
                bodyTextAlign = bodyTextAlign,
                buttonText = buttonText,
                icon = icon,
                onDismiss = onDismiss
            )
        }
    }
}

// The column of TwoButtonDialog with one button, which dismisses; content takes the free height.
@Composable
private fun SingleButtonDialogContent(
    title: String,
    buttonText: String,
    icon: @Composable () -> Unit,
    content: @Composable () -> Unit,
    onDismiss: () -> Unit
) = SingleButtonDialogColumn(title, buttonText, icon, onDismiss) {
    // weight(1f) gives this box all the height the icon, title, spacer and button leave free.
    // Without the bounded height from fillMaxSize, the box would have no fixed space to fill.
    Box(modifier = Modifier.weight(1f)) { content() }
}

@Composable
private fun SingleButtonDialogBodyContent(
    title: String,
    body: String,
    bodyTextAlign: TextAlign,
    buttonText: String,
    icon: @Composable () -> Unit,
    onDismiss: () -> Unit
) = SingleButtonDialogColumn(title, buttonText, icon, onDismiss) {
    // The body gets smallPlus horizontal padding on top of the column's large padding, so the text
    // sits further in than the title.
    BodyMediumExpandedText(
        text = body,
        textAlign = bodyTextAlign,
        modifier = Modifier.padding(horizontal = Padding.smallPlus)
    )
}

/**
 * The large horizontal padding here adds to the Surface's own inset. Bottom padding keeps the
 * button off the Surface edge.
 */
@Composable
private fun SingleButtonDialogColumn(
    title: String,
    buttonText: String,
    icon: @Composable () -> Unit,
    onDismiss: () -> Unit,
    body: @Composable ColumnScope.() -> Unit
) = Column(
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
    // The body lambda runs in ColumnScope, which is why callers can use weight inside it.
    body()
    ExtraLargeVerticalSpacer()
    // The button reuses onDismiss, so a tap acts the same as a dismiss request.
    PrimaryButton(text = buttonText, onClick = onDismiss)
}
