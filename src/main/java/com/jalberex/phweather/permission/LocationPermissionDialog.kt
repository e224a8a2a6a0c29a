/*
 * Shows the location permission prompt as a two-button dialog whose body text, primary label and
 * approve action all depend on shouldShowRationale. When it is true, approving opens the app's
 * system settings page; otherwise it launches the runtime permission request. Either way onDismiss
 * runs after the action.
 */
package com.jalberex.phweather.permission

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.jalberex.phweather.design.atom.GpsLottieImage
import com.jalberex.phweather.design.template.TwoButtonDialog
import com.jalberex.phweather.design.theme.AppBackground
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Padding

@ExperimentalPermissionsApi
@Composable
fun LocationPermissionDialog(
    permissionsState: MultiplePermissionsState,
    onDismiss: () -> Unit
) {
    // The context is captured during composition so the approve callback can start the settings
    // activity later.
    val context = LocalContext.current
    TwoButtonDialog(
        title = stringResource(R.string.location_permission),
        body = when {
            permissionsState.shouldShowRationale -> {
                stringResource(R.string.location_permission_rationale_body)
            }
            else -> {
                stringResource(R.string.location_permission_default_body)
            }
        },
        primaryButtonText =
        if (permissionsState.shouldShowRationale) stringResource(R.string.settings)
        else stringResource(R.string.proceed),
        secondaryButtonText = stringResource(R.string.not_now),
        icon = {
            GpsLottieImage(modifier = Modifier.padding(
                top = Padding.large,
                bottom = Padding.medium
            )
            )
        },
        onApprove = {
            when {
                // shouldShowRationale is read again at tap time, so the action follows the current
                // state.
                permissionsState.shouldShowRationale -> {
                    context.showAppSettings()
                }
                else -> {
                    // onDismiss runs right after this launch without waiting for the result, which
                    // comes back through permissionsState.
                    permissionsState.launchMultiplePermissionRequest()
                }
            }
            onDismiss()
        },
        onDismiss = onDismiss
    )
}

@ExperimentalPermissionsApi
@Preview
@Composable
private fun LocationPermissionPreview() {
    AppTheme(true) {
        AppBackground {
            // This goes through LocationPermission, so the dialog renders only while permissions
            // are not all granted.
            LocationPermission {
            }
        }
    }
}
