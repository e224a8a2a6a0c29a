/*
 * Shows the release notes in a shared SingleButtonDialog that has one acknowledgement button. Its
 * title, body and button label all come from string resources, and a WeatherAppImage with large
 * top padding fills the icon slot. The dialog holds no visibility state. The caller decides when
 * to show it and receives onDismiss, which fires from the button and, unless turned off, from a
 * back press or a tap outside.
 */
package com.jalberex.phweather.forecast.ui.today.component.dialog

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.jalberex.phweather.design.atom.WeatherAppImage
import com.jalberex.phweather.design.template.SingleButtonDialog
import com.jalberex.phweather.design.theme.AppBackground
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.forecast.R

/**
 * Release notes dialog built on SingleButtonDialog. Both dismiss flags default to true, so callers
 * pass them only to turn that behaviour off. onDismiss is forwarded unchanged.
 */
@Composable
fun ReleaseNotesDialog(
    dismissOnBackPress: Boolean = true,
    dismissOnClickOutside: Boolean = true,
    onDismiss: () -> Unit
) = SingleButtonDialog(
    title = stringResource(id = R.string.app_release_notes_title),
    body = stringResource(id = R.string.app_release_notes_body),
    buttonText = stringResource(id = R.string.okay),
    dismissOnBackPress = dismissOnBackPress,
    dismissOnClickOutside = dismissOnClickOutside,
    onDismiss = onDismiss,
    icon = {
        WeatherAppImage(
            modifier = Modifier.padding(top = Padding.large)
        )
    }
)

/**
 * The preview passes only onDismiss, so it renders with both dismiss defaults left on, inside the
 * same AppTheme and AppBackground setup as the rating dialog preview.
 */
@Preview
@Composable
private fun ReleaseNotesDialogPreview() = AppTheme(true) {
    AppBackground {
        ReleaseNotesDialog(
            onDismiss = {}
        )
    }
}
