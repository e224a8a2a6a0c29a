/*
 * Shows a full-width modal dialog with one single-line text field, a title and two buttons. Each
 * edit is kept in local state and passed to the caller through onTextChange. The primary button
 * and the keyboard Done action both call onApprove, and the secondary button calls onDismiss. The
 * dialog never hides itself, so the caller must stop composing it after either callback.
 */
package com.jalberex.phweather.tools.ui.checklist

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.jalberex.phweather.design.atom.TitleLargeText
import com.jalberex.phweather.design.molecule.PrimaryButton
import com.jalberex.phweather.design.molecule.SecondaryButton
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.ExtraLargeVerticalSpacer
import com.jalberex.phweather.design.theme.LargeVerticalSpacer
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.tools.R

/**
 * onApprove receives no text, so a caller that needs the entered value must keep the latest string
 * from onTextChange. With both dismiss flags left false, back presses and outside taps are
 * ignored, so onDismiss is reached only through the secondary button.
 */
@Composable
fun ChecklistAddDialog(
    title: String,
    primaryButtonText: String,
    secondaryButtonText: String,
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    onTextChange: (String) -> Unit,
    onApprove: () -> Unit,
    onDismiss: () -> Unit
) {
    // The value lives in remember, so it survives recomposition but starts empty each time the
    // dialog enters composition, since no initial text can be passed in.
    var textValue by remember { mutableStateOf("") }
    // usePlatformDefaultWidth = false drops the platform's width limit, so the Surface spans the
    // window minus its own horizontal padding.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = dismissOnClickOutside,
            usePlatformDefaultWidth = false
        )
    ) {
        Surface(
            modifier = Modifier.padding(
                horizontal = Padding.large,
                vertical = Padding.medium + Padding.large
            ),
            shape = RoundedCornerShape(Corner.medium),
            color = MaterialTheme.colorScheme.surfaceVariant
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = Padding.large)
                    .padding(bottom = Padding.large),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                LargeVerticalSpacer()
                TitleLargeText(
                    modifier = Modifier.padding(bottom = Padding.smallPlus),
                    text = title,
                )
                LargeVerticalSpacer()

                // The field shows only what is stored in textValue, so the assignment must come
                // before forwarding or typed characters would not appear. Typing "a" then "b"
                // calls onTextChange("a") and then onTextChange("ab"). The text is not checked
                // here, so onApprove can fire while the field is empty.
                TextField(
                    value = textValue,
                    onValueChange = {
                        textValue = it
                        onTextChange(textValue)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(1.dp, Color.Gray, MaterialTheme.shapes.medium),
                    colors = TextFieldDefaults.colors(
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    ),
                    keyboardOptions = KeyboardOptions.Default.copy(
                        capitalization = KeyboardCapitalization.Sentences,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(onDone = { onApprove() }),
                    singleLine = true,
                    label = { Text(text = "Field name", Modifier) },
                )

                ExtraLargeVerticalSpacer()

                PrimaryButton(
                    text = primaryButtonText,
                    onClick = { onApprove() },
                )
                // This reuses the callback passed to onDismissRequest, so cancelling and a
                // platform dismiss request look the same to the caller.
                SecondaryButton(
                    text = secondaryButtonText,
                    onClick = { onDismiss() },
                )
            }
        }
    }
}

/**
 * The preview enables back and outside dismissal and passes no-op callbacks, so typing changes
 * only the dialog's local text.
 */
@Preview(uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun ChecklistDialogPreview() {
    AppTheme(darkTheme = true) {
        ChecklistAddDialog(
            title = "Add field entry",
            primaryButtonText = stringResource(R.string.yes),
            secondaryButtonText = stringResource(R.string.no),
            dismissOnBackPress = true,
            dismissOnClickOutside = true,
            onTextChange = {},
            onApprove = {},
            onDismiss = {}
        )
    }
}
