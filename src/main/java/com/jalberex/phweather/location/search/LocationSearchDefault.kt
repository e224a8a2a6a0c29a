/*
 * Shows a location prompt with a button that fetches the device's position and hands it to
 * LocationSearchViewModel. A click checks location permission, then whether the GPS provider is
 * on. If it is, the fetch starts on an IO coroutine. If not, Play services location settings are
 * checked, and any resolution dialog goes through an activity-result launcher whose callback
 * starts the same fetch. The fetch writes Loading, success or error into the view model, and the
 * composable watches CurrentLocationUiState to drive the button's spinner and the
 * onError/onDismiss callbacks.
 */
package com.jalberex.phweather.location.search

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.MultiplePermissionsState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberMultiplePermissionsState
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Task
import com.jalberex.phweather.design.atom.LocationLottieImage
import com.jalberex.phweather.design.molecule.CurrentLocationLoadingButton
import com.jalberex.phweather.design.theme.LargeVerticalSpacer
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.location.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * The lint suppression depends on the permission checks in the button's onClick. onShowPermission
 * is called when either check fails. onDismiss follows every error and every success, so the
 * caller can close this screen in both cases.
 */
@SuppressLint("MissingPermission")
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun LocationSearchDefault(
    viewModel: LocationSearchViewModel,
    modifier: Modifier = Modifier,
    onShowPermission: () -> Unit,
    onError: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    // These strings are resolved here because stringResource is composable and cannot be called
    // from the click, launcher or coroutine callbacks that use them.
    val enableLocationErrorMessage = stringResource(id = R.string.enable_location_error_message)
    val gpsUnavailableErrorMessage = stringResource(id = R.string.gps_unavailable_error_message)
    val currentLocationUiState = viewModel.currentLocationUiState.collectAsStateWithLifecycle()
    // This is local UI state for the button. It is only written by the when block on the view
    // model state below.
    val isLoading = remember { mutableStateOf(false) }
    val context = LocalContext.current
    val scope: CoroutineScope = rememberCoroutineScope()
    // It is remembered so one FusedLocationProviderClient is reused across recompositions instead
    // of being rebuilt each time.
    val locationClient = remember { LocationServices.getFusedLocationProviderClient(context) }
    // allPermissionsGranted is true only when both coarse and fine are granted. Granting just
    // coarse therefore sends a click to onShowPermission.
    val locationPermissionState = rememberMultiplePermissionsState(
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
    )

    // This receives the outcome of the system dialog that asks the user to turn location on.
    // RESULT_OK continues into the same fetch as the direct path. Cancelling reports the
    // enable-location message and dismisses.
    val locationRequestLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) {
        if (it.resultCode == RESULT_OK) {
            scope.launch(Dispatchers.IO) {
                getCurrentLocation(
                    permissionState = locationPermissionState,
                    locationClient = locationClient,
                    locationSearchViewModel = viewModel,
                    errorMessage = gpsUnavailableErrorMessage
                )
            }
        } else {
            onError(enableLocationErrorMessage)
            onDismiss.invoke()
        }
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(bottom = Padding.tripleExtraLarge),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LocationLottieImage()
            Text(
                text = stringResource(id = R.string.location_search_default_body),
                modifier = Modifier.padding(horizontal = Padding.smallPlus),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )
            LargeVerticalSpacer()
            // The click needs both the accompanist grant and a direct ContextCompat check of fine
            // location before any location call is made.
            CurrentLocationLoadingButton(
                isLoading = isLoading.value,
                onClick = {
                    if (locationPermissionState.allPermissionsGranted && context.checkSelfPermission()) {
                        if (context.isGpsProviderEnabled()) {
                            scope.launch(Dispatchers.IO) {
                                getCurrentLocation(
                                    permissionState = locationPermissionState,
                                    locationClient = locationClient,
                                    locationSearchViewModel = viewModel,
                                    errorMessage = gpsUnavailableErrorMessage
                                )
                            }
                        } else {
                            // The settings check may hand back a resolution intent. It is launched
                            // through locationRequestLauncher, so the fetch resumes in that
                            // launcher's result callback.
                            context.enableLocationRequest(
                                makeRequest = {
                                    locationRequestLauncher.launch(it)
                                },
                                onFailure = {
                                    onError(enableLocationErrorMessage)
                                    onDismiss.invoke()
                                }
                            )
                        }
                    } else {
                        onShowPermission.invoke()
                    }
                }
            )
        }
    }

    // This when runs on every recomposition. Pending and Loading only toggle the spinner, while
    // Error and Success also fire callbacks.
    when (currentLocationUiState.value) {
        CurrentLocationUiState.Pending -> {
            isLoading.value = false
        }

        CurrentLocationUiState.Loading -> {
            isLoading.value = true
        }

        is CurrentLocationUiState.Error -> {
            (currentLocationUiState.value as? CurrentLocationUiState.Error)?.let {
                // The state is reset before the callbacks fire, because a state that stayed Error
                // would hit this branch again on the next recomposition and repeat onError and
                // onDismiss.
                viewModel.resetCurrentLocationState()
                onError(it.errorMessage)
                onDismiss.invoke()
            }
        }

        is CurrentLocationUiState.Success -> {
            (currentLocationUiState.value as? CurrentLocationUiState.Success)?.let {
                viewModel.resetCurrentLocationState()
                // The spinner is cleared explicitly here, since the reset state is only seen on a
                // later recomposition.
                isLoading.value = false
                onDismiss.invoke()
            }
        }
    }
}

@OptIn(ExperimentalPermissionsApi::class)
@SuppressLint("MissingPermission")
private suspend fun getCurrentLocation(
    permissionState: MultiplePermissionsState,
    locationClient: FusedLocationProviderClient,
    locationSearchViewModel: LocationSearchViewModel,
    errorMessage: String,
) {
    // Loading is set first, so the button shows its spinner for the whole lookup, including the
    // fresh-fix wait below.
    locationSearchViewModel.setCurrentLocationLoadingState()
    try {
        // A cached last location, which may be null, is used when present. Its coordinates are
        // passed as strings, for example 14.5995 becomes "14.5995". The labelled return then skips
        // the fresh request.
        locationClient.lastLocation.await()?.let {
            locationSearchViewModel.getCurrentLocation(
                latitude = it.latitude.toString(),
                longitude = it.longitude.toString()
            )
            return@getCurrentLocation
        }
        // A fresh fix is requested with the priority chosen from the fine-location grant. The
        // CancellationTokenSource is created inline and never cancelled here, so only the task
        // itself ends the request. A null result becomes the error state.
        locationClient.getCurrentLocation(
            if (permissionState.usePreciseLocation()) Priority.PRIORITY_HIGH_ACCURACY else Priority.PRIORITY_BALANCED_POWER_ACCURACY,
            CancellationTokenSource().token
        ).await()?.let {
            locationSearchViewModel.getCurrentLocation(
                latitude = it.latitude.toString(),
                longitude = it.longitude.toString()
            )
        } ?: run {
            locationSearchViewModel.setCurrentLocationErrorState(errorMessage)
        }
    } catch (e: Exception) {
        // A failed task (no fix to be had, permission revoked) ends in the error state too; a
        // cancelled coroutine stops here instead.
        currentCoroutineContext().ensureActive()
        locationSearchViewModel.setCurrentLocationErrorState(errorMessage)
    }
}

// Precise location is used only when fine location has been granted.
@OptIn(ExperimentalPermissionsApi::class)
private fun MultiplePermissionsState.usePreciseLocation(): Boolean {
    // For example, with only coarse granted the list is [ACCESS_COARSE_LOCATION]. That returns
    // false, and the fetch uses balanced power accuracy.
    val grantedPermissionList = permissions
        .filter { it.status.isGranted }
        .map { it.permission }
    return grantedPermissionList
        .contains(Manifest.permission.ACCESS_FINE_LOCATION)
}

/**
 * Only fine location is checked here, which matches the fine-or-nothing rule of
 * allPermissionsGranted above.
 */
private fun Context.checkSelfPermission(): Boolean {
    return ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

private fun Context.enableLocationRequest(
    makeRequest: (IntentSenderRequest) -> Unit,
    onFailure: () -> Unit,
) {
    // A high-accuracy request with a 10 * 1000 ms (10 s) interval is built only to describe the
    // settings needed. It is used for the settings check, not to request updates.
    val locationRequest: LocationRequest =
        LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10 * 1000).build()
    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
    val client: SettingsClient = LocationServices.getSettingsClient(this)
    val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())

    // On success nothing is fetched, because this path is only reached after isGpsProviderEnabled
    // returned false. The listener just logs.
    task.addOnSuccessListener {
        println("LocationServices already enabled")
    }

    // Only a resolvable failure carries an intent that can ask the user to change settings; any
    // other failure goes to onFailure.
    task.addOnFailureListener { exception ->
        if (exception is ResolvableApiException) {
            try {
                // The resolution PendingIntent is wrapped in an IntentSenderRequest so the Compose
                // launcher can start it and deliver its result.
                val request = IntentSenderRequest.Builder(exception.resolution)
                    .build()

                makeRequest(request)
            } catch (sendEx: IntentSender.SendIntentException) {
                println(sendEx.message)
            }
        } else onFailure()
    }
}

/**
 * Only the GPS provider counts. A device with just network location on is treated as off and goes
 * to the settings request.
 */
private fun Context.isGpsProviderEnabled(): Boolean {
    return (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        .isProviderEnabled(LocationManager.GPS_PROVIDER)
}
