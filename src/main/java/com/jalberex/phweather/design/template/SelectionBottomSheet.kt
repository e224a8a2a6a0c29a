/*
 * Lets the user pick one string from a list inside a modal bottom sheet, using the same pattern as
 * InfoBottomSheet. The caller owns isOpen, the current selectedText and both callbacks, and
 * nothing is composed while isOpen is false. The sheet's own window insets are zeroed, and the
 * system-bar bottom inset is added to the RadioGroup padding instead.
 */
package com.jalberex.phweather.design.template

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
import androidx.compose.ui.Modifier

import com.jalberex.phweather.design.organism.RadioGroup
import com.jalberex.phweather.design.theme.Padding

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectionBottomSheet(
    isOpen: Boolean,
    onClose: () -> Unit,
    selections: List<String>,
    selectedText: String,
    onTextSelected: (String) -> Unit
) {
    // Held outside the isOpen branch so the state is kept across open and close recompositions.
    val modalBottomSheetState: SheetState =
        rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val insets = WindowInsets.systemBars
    val insetPadding = insets.asPaddingValues()
    val bottomInsetPadding = insetPadding.calculateBottomPadding()
    val windowInsets = WindowInsets(0, 0, 0, 0)
    if (isOpen) {
        ModalBottomSheet(
            onDismissRequest = onClose,
            sheetState = modalBottomSheetState,
            containerColor = MaterialTheme.colorScheme.surfaceVariant,
            dragHandle = { BottomSheetDefaults.DragHandle() },
            contentWindowInsets = { windowInsets },
        ) {
            // Choosing an option only reports it through onTextSelected; nothing here closes the
            // sheet, so the caller decides. The bottom padding uses Padding.medium plus the bottom
            // inset.
            RadioGroup(
                modifier = Modifier
                    .padding(bottom = Padding.medium + bottomInsetPadding),
                selections = selections,
                selectedText = selectedText,
                onTextSelected = onTextSelected
            )
        }
    }
}
