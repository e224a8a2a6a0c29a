/*
 * Builds a screen header on top of the same-named Material3 top app bar, with a headline title, an
 * optional back button and an optional trailing action, plus a dark-theme preview. The public
 * composable passes its arguments into the library bar's title, navigation and actions slots. The
 * title text fills the slot's width, so textAlign decides where the text sits within it.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalberex.phweather.design.atom.BackIconButton
import com.jalberex.phweather.design.atom.HeadlineSmallSemiBoldText
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.Padding

/**
 * The opt-in is needed because the Material3 top app bar this delegates to is marked as
 * experimental API.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopAppBar(
    title: String,
    textAlign: TextAlign = TextAlign.Start,
    showBackButton: Boolean = false,
    trailingIcon: @Composable (() -> Unit)? = null,
    onBackPressed: () -> Unit = {}
) {
    // Both container colors are transparent, so the bar shows whatever lies behind it, scrolled or
    // not. Icons and title take the caller's LocalContentColor. With no trailingIcon, a Spacer of
    // Dimens.small fills the actions slot. The elvis branch runs only then, since invoke returns
    // Unit otherwise.
    TopAppBar(
        modifier = Modifier.padding(horizontal = Padding.small, vertical = Padding.doubleExtraSmall),
        colors = TopAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent,
            navigationIconContentColor = LocalContentColor.current,
            titleContentColor = LocalContentColor.current,
            actionIconContentColor = LocalContentColor.current,
        ),
        title = {
            HeadlineSmallSemiBoldText(
                modifier = Modifier.fillMaxWidth(),
                text = title,
                textAlign = textAlign
            )
        },
        navigationIcon = {
            if (showBackButton) {
                // onBackPressed is only wired up when showBackButton is true. Its default no-op
                // lambda makes the button inert unless the caller supplies a handler.
                BackIconButton(onClick = onBackPressed)
            }
        },
        actions = {
            trailingIcon?.invoke() ?: Spacer(modifier = Modifier.size(Dimens.small))
        },
    )
}

/**
 * The preview is private, so it only renders in the IDE and is not part of the module's API.
 */
@Preview
@Composable
private fun TopAppBarPreview() {
    // This forces the dark theme, so the preview looks the same whatever the IDE's theme setting
    // is.
    AppTheme(darkTheme = true) {
        // This call fills the back button and trailing icon slots, so the Spacer fallback is not
        // shown. textAlign keeps its Start default.
        TopAppBar(
            title = "Top App Bar Title",
            showBackButton = true,
            trailingIcon = {
                Icon(
                    imageVector = Icons.Default.LocationOn,
                    contentDescription = "Übersicht"
                )
            },
            onBackPressed = {}
        )
    }
}
