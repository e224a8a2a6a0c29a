package com.jalberex.phweather.permission

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberMultiplePermissionsState

/**
 * Shows a dialog explaining why the location permission is needed, with "proceed"
 * (or "settings" if the permission was already denied) and "not now" buttons.
 * If the permissions are already granted, nothing is shown.
 */
@ExperimentalPermissionsApi
@Composable
fun LocationPermission(onDismiss: () -> Unit) {
    // Coarse and fine are tracked together, so granting only approximate location still counts as
    // not granted.
    val permissionsState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )
    when {
        // Nothing is composed once both are granted, and onDismiss is not called in that case.
        !permissionsState.allPermissionsGranted -> {
            LocationPermissionDialog(permissionsState) {
                onDismiss()
            }
        }
    }
}

fun Context.showAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        // The package URI points the settings screen at this app's own details page.
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}
