/*
 * Draws the app background and composes the next layer of the main screen inside it, passing the
 * same seven state holders through unchanged. The content lambda's receiver (`this`) is handed on
 * as the `BoxScope` that the inner layers later use for alignment.
 */
package com.jalberex.phweather

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.jalberex.phweather.design.theme.AppBackground
import com.jalberex.phweather.ui.AppState

internal class MainActivityBackgroundContent(
    private val snackbarMessage: MutableState<String>,
    private val snackbarVisible: MutableState<Boolean>,
    private val appState: AppState,
    private val showToolsBottomSheet: MutableState<Boolean>,
    private val showLocationPermissionDialog: MutableState<Boolean>,
    private val showLocationSearchDialog: MutableState<Boolean>,
    private val showWhatsNewDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        AppBackground {
            // The layer is built anew on each recomposition of this lambda and invoked at once. No
            // state is kept in the instance, so rebuilding it loses nothing.
            MainActivityBackgroundScopeContent(
                snackbarMessage,
                snackbarVisible,
                appState,
                showToolsBottomSheet,
                showLocationPermissionDialog,
                showLocationSearchDialog,
                showWhatsNewDialog
            )(this)
        }
    }
}
