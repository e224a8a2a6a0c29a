/*
 * Shows location search in a near full-screen dialog, holding the search bar's query, active flag
 * and padding here and passing them, with the model's collected UI state, to the content.
 */
package com.jalberex.phweather.location.search

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.Padding
import org.koin.androidx.compose.koinViewModel

@Composable
fun LocationSearchDialog(
    model: LocationSearchViewModel = koinViewModel(),
    onShowPermission: () -> Unit,
    onError: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // Follows the model's flow only while the lifecycle is at least started.
    val uiState = model.locationSearchUiState.collectAsStateWithLifecycle()

    /* Search bar */
    val query = rememberSaveable { mutableStateOf("") }
    // Query and active flag survive configuration changes but padding does not, so after
    // recreation padding restarts at medium even when active is true.
    val active = rememberSaveable { mutableStateOf(false) }
    val padding = remember { mutableStateOf(Padding.medium) }

    // Back press or outside tap resets the model's current-location state before calling
    // onDismiss; the content gets onDismiss directly, without that reset.
    Dialog(
        onDismissRequest = {
            model.resetCurrentLocationState()
            onDismiss()
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false,
        ),
    ) {
        // With the platform default width off, this surface fills the window except for large
        // horizontal and extra-large vertical padding.
        Surface(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = Padding.large, vertical = Padding.extraLarge),
            shape = RoundedCornerShape(Corner.medium),
            color = MaterialTheme.colorScheme.surfaceVariant,
        ) {
            LocationSearchDialogContent(
                padding = padding,
                query = query,
                active = active,
                model = model,
                onShowPermission = onShowPermission,
                onError = onError,
                onDismiss = onDismiss,
                uiState = uiState,
            )
        }
    }
}

/**
 * Renders only an empty dark theme.
 */
@Preview(showBackground = true)
@Composable
private fun LocationSearchDialogPreview() {
    AppTheme(
        darkTheme = true,
    ) {
    }
}
