/*
 * Second layer of the main screen. Inside the background's box it draws a gradient and then builds
 * and invokes the scaffold layer. It adds nothing but the gradient and forwards the outer
 * `BoxScope` together with every state holder it received.
 */
package com.jalberex.phweather

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.jalberex.phweather.design.theme.AppGradientBackground
import com.jalberex.phweather.design.theme.LocalGradientColors
import com.jalberex.phweather.ui.AppState

internal class MainActivityBackgroundScopeContent(
    private val snackbarMessage: MutableState<String>,
    private val snackbarVisible: MutableState<Boolean>,
    private val appState: AppState,
    private val showToolsBottomSheet: MutableState<Boolean>,
    private val showLocationPermissionDialog: MutableState<Boolean>,
    private val showLocationSearchDialog: MutableState<Boolean>,
    private val showWhatsNewDialog: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(backgroundScope: BoxScope) {
        // The colors come from the `LocalGradientColors` composition local at composition time. A
        // theme that provides different gradient colors changes the gradient here with no change
        // to this class.
        AppGradientBackground(gradientColors = LocalGradientColors.current) {
            // It passes the outer `backgroundScope` received by `invoke`, not the gradient
            // lambda's own receiver. This makes the bottom bar in the scaffold layer align against
            // the outer background box.
            MainActivityScaffoldContent(
                backgroundScope,
                snackbarMessage,
                snackbarVisible,
                appState,
                showToolsBottomSheet,
                showLocationPermissionDialog,
                showLocationSearchDialog,
                showWhatsNewDialog
            )()
        }
    }
}
