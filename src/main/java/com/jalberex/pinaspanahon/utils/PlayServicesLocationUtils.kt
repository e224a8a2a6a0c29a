/*
 * Wraps the fused location provider in a process-wide singleton whose latitude and longitude
 * fields are written either by a one-shot last-location query or by periodic updates. initialize
 * must run first, because fusedLocationClient is lateinit and any earlier call that touches it
 * throws UninitializedPropertyAccessException. initializeLocationUpdates builds a callback and a
 * request, then starts updates, and stopLocationUpdates removes them again.
 * showLocationSettingsRequest checks the device's location settings and, when they can be
 * resolved, starts a resolution dialog on the given activity. Because this is an object, all
 * callers share one client, one callback and one pair of coordinates.
 */
package com.jalberex.pinaspanahon.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.IntentSender
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.util.Log

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

object PlayServicesLocationUtils {

    private var locationManager: LocationManager? = null
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Holds the callback last set by initializeLocationUpdates, which is also the one
     * stopLocationUpdates removes.
     */
    private var mLocationCallback: LocationCallback? = null
    private var mLocationRequest: LocationRequest? = null

    /**
     * 10 * 1000 gives 10,000 ms, so updates are requested about every 10 seconds but may arrive as
     * often as every 5 seconds.
     */
    private const val UPDATE_INTERVAL_IN_MILLISECONDS = (10 * 1000).toLong()
    private const val FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = (5 * 1000).toLong()

    private var mCurrentLocation: Location? = null
    /**
     * Both stay 0.0 until a successful last-location result or a default-callback update writes
     * them.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    /**
     * Also sets locationManager, which isGpsEnabled reads.
     */
    fun initialize(activity: Activity) {

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
        locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    }

    fun initializeLocationUpdates(
        activity: Activity,
        locationCallback: LocationCallback?
    ) {

        // The default callback is created first and is replaced when the caller supplies one. In
        // that case this object's fields are not updated by the updates. Reversing the order would
        // overwrite the caller's callback.
        createLocationCallback()
        if (locationCallback != null) {
            mLocationCallback = locationCallback
        }
        // Must come before requestLocationUpdates, which reads mLocationRequest.
        createLocationRequest()
        requestLocationUpdates()

    }

    private fun createLocationCallback() {

        mLocationCallback = object : LocationCallback() {

            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)

                // lastLocation can be null, and then the coordinates keep their previous values.
                mCurrentLocation = locationResult.lastLocation
                mCurrentLocation?.let {

                    Log.d("PlayServicesLocationUt", it.latitude.toString())
                    Log.d("PlayServicesLocationUt", it.longitude.toString())
                    latitude = it.latitude
                    longitude = it.longitude

                }

            }

        }

    }

    private fun createLocationRequest() {

        mLocationRequest = LocationRequest().apply {

            interval = UPDATE_INTERVAL_IN_MILLISECONDS
            fastestInterval = FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        }

    }

    @SuppressWarnings("all")
    @SuppressLint("MissingPermission")
    fun getLastLocation(activity: Activity) {

        fusedLocationClient.lastLocation
            .addOnCompleteListener(object : OnCompleteListener<Location> {

                override fun onComplete(taskLocation: Task<Location>) {

                    // A failed task or a null result, which means no cached location, leaves the
                    // coordinates unchanged. It logs the exception and re-runs initialize, which
                    // builds a new client.
                    if (taskLocation.isSuccessful && taskLocation.result != null) {

                        val taskLatitude = taskLocation.result.latitude
                        val taskLongitude = taskLocation.result.longitude
                        latitude = taskLatitude
                        longitude = taskLongitude
                        Log.d("PlayServicesLocationUt", "getLastLocation $taskLatitude")
                        Log.d("PlayServicesLocationUt", "getLastLocation $taskLongitude")

                    } else {

                        Log.d("PlayServicesLocationUt", "getLastLocation:exception", taskLocation.exception)
                        initialize(activity)

                    }

                }

            })

    }

    fun requestLocationUpdates() {

        try {

            // Looper.myLooper() delivers callbacks on the calling thread's looper. A
            // SecurityException from missing permission is only logged, so no updates start.
            fusedLocationClient.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.myLooper()
            )

        } catch (e: SecurityException) {
            Log.d("PlayServicesLocationUt", e.toString())
        }

    }

    /**
     * Removes the caller's callback if one is given, then the stored one. The completion listener
     * is tied to the activity's lifecycle and does nothing.
     */
    fun stopLocationUpdates(activity: Activity, locationCallback: LocationCallback?) {
        if (locationCallback != null) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
        fusedLocationClient.removeLocationUpdates(mLocationCallback).addOnCompleteListener(
            activity,
            OnCompleteListener {
            }
        )
    }

    @SuppressWarnings("all")
    fun isGpsEnabled(activity: Activity): Boolean {
        // When no manager is set yet, it fetches one for later calls but returns false for this
        // call, even if GPS is on.
        locationManager?.let {
            return it.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } ?: run {
            locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return false
        }
    }

    fun showLocationSettingsRequest(activity: Activity) {

        val LOCATION_SETTINGS_RESULT_REQ_PERM_CODE = 1

        // This request only describes needs to the settings check, with a 10 s interval and a 1 s
        // fastest interval. It is not used for updates.
        val locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(10 * 1000)
            .setFastestInterval(1 * 1000)

        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
            .setAlwaysShow(true)

        LocationServices.getSettingsClient(activity)
            .checkLocationSettings(builder.build())
            .addOnCompleteListener(object : OnCompleteListener<LocationSettingsResponse> {

                override fun onComplete(task: Task<LocationSettingsResponse>) {

                    try {

                        // getResult rethrows a failed task's ApiException into the catch below. On
                        // success, it re-initializes the client.
                        val response = task.getResult(ApiException::class.java)
                        initialize(activity)

                    } catch (exception: ApiException) {

                        when (exception.statusCode) {

                            // Only RESOLUTION_REQUIRED is handled, by showing the resolution
                            // dialog whose result returns to the activity with request code 1.
                            // Other status codes and send or cast failures end silently.
                            LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {

                                try {

                                    val resolvable = exception as ResolvableApiException
                                    resolvable.startResolutionForResult(
                                        activity,
                                        LOCATION_SETTINGS_RESULT_REQ_PERM_CODE
                                    )

                                } catch (e: IntentSender.SendIntentException) {
                                } catch(e: ClassCastException) {
                                }

                            }
                        }
                    }
                }
            })
    }

}
