/*
 * Entry activity that hosts the whole Compose UI. It opens the Koin composition context, applies
 * AppTheme following the system dark setting, and creates the shared snackbar, sheet and dialog
 * flags. The same state objects go to both rememberAppState and MainActivityBackgroundContent, so
 * a flag flipped through one is seen by the other.
 */
package com.jalberex.phweather

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.ui.rememberAppState
import org.koin.compose.KoinContext

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            KoinContext {
                AppTheme(isSystemInDarkTheme()) {
                    // Plain remember keeps each flag only across recompositions. If the activity
                    // is recreated, every flag starts again at its initial value.
                    val snackbarMessage = remember { mutableStateOf("") }
                    val snackbarVisible = remember { mutableStateOf(false) }
                    val showToolsBottomSheet = remember { mutableStateOf(false) }
                    val showLocationPermissionDialog = remember { mutableStateOf(false) }
                    val showLocationSearchDialog = remember { mutableStateOf(false) }
                    val showWhatsNewDialog = remember { mutableStateOf(false) }
                    val appState = rememberAppState(
                        showToolsBottomSheet,
                        showLocationPermissionDialog,
                        showLocationSearchDialog,
                        showWhatsNewDialog
                    )
                    // MainActivityBackgroundContent builds an object, and the trailing () calls it
                    // to draw the screen. Without that call nothing is shown.
                    MainActivityBackgroundContent(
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
    }
}
