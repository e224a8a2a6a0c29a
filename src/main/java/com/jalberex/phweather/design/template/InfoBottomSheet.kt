/*
 * Shows a title above body text in a modal bottom sheet whose visibility is driven entirely by the
 * caller's isOpen flag. Dismissing by swipe or scrim tap only calls onClose, so the caller must
 * set isOpen to false for the sheet to leave. System-bar insets are turned off on the sheet and
 * re-added as column padding, so the background reaches the screen edge while the text stays clear
 * of the navigation bar.
 */
package com.jalberex.phweather.design.template

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalberex.phweather.design.atom.BodyMediumText
import com.jalberex.phweather.design.atom.TitleLargeSemiBoldText
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.SmallVerticalSpacer

/**
 * Modal bottom sheet showing a title and a body text
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun InfoBottomSheet(
    title: String,
    body: String,
    isOpen: Boolean,
    onClose: () -> Unit,
) {
    // Remembered before the isOpen check so the same state object survives recompositions while
    // closed.
    val modalBottomSheetState: SheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val insets = WindowInsets.systemBars
    val insetPadding = insets.asPaddingValues()
    // Only the bottom inset is used; with a 48.dp navigation bar, the column's bottom padding
    // becomes Padding.large plus 48.dp.
    val bottomInsetPadding = insetPadding.calculateBottomPadding()
    // Zero insets stop the sheet from padding its own content, since the bottom inset is applied
    // manually below.
    val windowInsets = WindowInsets(0, 0, 0, 0)
    if (isOpen) {
        ModalBottomSheet(
            onDismissRequest = onClose,
            sheetState = modalBottomSheetState,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            contentWindowInsets = { windowInsets },
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(bottom = Padding.large + bottomInsetPadding)
                    .padding(horizontal = Padding.large)
            ) {
                TitleLargeSemiBoldText(text = title)
                SmallVerticalSpacer()
                BodyMediumText(text = body)
            }
        }
    }
}
