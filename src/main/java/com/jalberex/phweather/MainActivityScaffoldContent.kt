/*
 * Builds the main screen: a transparent `Scaffold` holding the navigation host, a bottom bar laid
 * over it, and overlays that are shown or hidden by `MutableState` flags. Each overlay's
 * visibility is read from the flags passed in. Closing the sheet and dialogs, and asking for the
 * permission dialog, go through `AppState` setters instead. The two snackbar flags are the only
 * state this code writes directly: a location-search error sets them, and a timed effect clears
 * the visible flag.
 */
package com.jalberex.phweather

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.jalberex.phweather.design.molecule.AlertBox
import com.jalberex.phweather.forecast.ui.today.component.dialog.ReleaseNotesDialog
import com.jalberex.phweather.location.search.LocationSearchDialog
import com.jalberex.phweather.permission.LocationPermission
import com.jalberex.phweather.tools.ui.ToolsBottomSheet
import com.jalberex.phweather.ui.AppBottomBar
import com.jalberex.phweather.ui.getHeightWithWindowInsets
import com.jalberex.phweather.ui.AppState
import com.jalberex.phweather.navigation.AppNavHost
import com.google.accompanist.permissions.ExperimentalPermissionsApi

import kotlinx.coroutines.delay

internal class MainActivityScaffoldContent(
    private val backgroundScope: BoxScope,
    private val snackbarMessage: MutableState<String>,
    private val snackbarVisible: MutableState<Boolean>,
    private val appState: AppState,
    private val showToolsBottomSheet: MutableState<Boolean>,
    private val showLocationPermissionDialog: MutableState<Boolean>,
    private val showLocationSearchDialog: MutableState<Boolean>,
    private val showWhatsNewDialog: MutableState<Boolean>
) {
    /**
     * The opt-in lets this function call code marked with accompanist's
     * `ExperimentalPermissionsApi`.
     */
    @OptIn(ExperimentalPermissionsApi::class)
    @Composable
    operator fun invoke() {
        // The container is transparent so the gradient shows through. The bottom inset of
        // getHeightWithWindowInsets() keeps content clear of the bottom bar, which is drawn outside the
        // scaffold.
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
                .windowInsetsPadding(WindowInsets.safeDrawing.only(WindowInsetsSides.Horizontal)),
            containerColor = Color.Transparent,
            contentColor = MaterialTheme.colorScheme.onBackground,
            contentWindowInsets = WindowInsets(
                bottom = getHeightWithWindowInsets()
            ),
            content = { padding ->
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(paddingValues = padding),
                    contentAlignment = Alignment.TopCenter
                ) {
                    // The `padding` given to this box includes the bottom inset set above.
                    // Navigation content therefore ends above the overlaid bottom bar instead of
                    // under it.
                    AppNavHost(appState = appState)
                }
            }
        )
        // The bottom bar is drawn over the scaffold, anchored to the bottom of the background box.
        Box(modifier = with(backgroundScope) { Modifier.align(Alignment.BottomCenter) }) {
            // The bar gets its destination list and the current destination from `appState`. Every
            // tap is routed back through `navigateToTopLevelDestination`, so navigation state
            // stays in one place.
            AppBottomBar(
                destinations = appState.topLevelDestinations,
                onNavigateToDestination = { destination ->
                    appState.navigateToTopLevelDestination(destination = destination)
                },
                destination = appState.currentDestination
            )
        }
        // The tools sheet is always composed and opened or closed through `isOpen`. The dialogs
        // below are composed only while their flag is true, so any state they remember is dropped
        // each time they close.
        ToolsBottomSheet(isOpen = showToolsBottomSheet.value, onClose = { appState.setShowToolsBottomSheet(false) })
        if (showLocationPermissionDialog.value) {
            LocationPermission(onDismiss = { appState.setShowLocationPermissionDialog(false) })
        }
        if (showLocationSearchDialog.value) {
            // An error puts its text in the snackbar, setting the message before the visible flag.
            // The permission callback does not dismiss the search dialog, so both dialogs can be
            // composed at the same time.
            LocationSearchDialog(onDismiss = { appState.setShowLocationSearchDialog(false) }, onError = { error -> snackbarMessage.value = error; snackbarVisible.value = true }, onShowPermission = { appState.setShowLocationPermissionDialog(true) })
        }
        // The alert box and its timer exist only while the visible flag is true. Setting the flag
        // to false removes both.
        if (snackbarVisible.value) {
            AlertBox(message = snackbarMessage.value)
            // Hides the snackbar again after it has been shown for a while.
            LaunchedEffect(true) {
                delay(timeMillis = 3000L)
                // The flag is written only if the delay finishes. If the block leaves composition
                // first, the coroutine is cancelled and this line never runs.
                snackbarVisible.value = false
            }
        }
        if (showWhatsNewDialog.value) {
            // The release-notes dialog closes only through `setShowWhatsNewDialog(false)`. The
            // flag read above stays true until that state changes.
            ReleaseNotesDialog(onDismiss = { appState.setShowWhatsNewDialog(false) })
        }
    }
}
