// Stand-in for Google Play services location, backed by LocationManager.
package com.google.android.gms.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class SettingsClient internal constructor(private val context: Context) {
    // High accuracy needs GPS; other priorities are met by GPS or network. When unmet, the
    // resolution opens the system location settings.
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val met = request.locationRequests.all {
            gps || (it.priority != Priority.PRIORITY_HIGH_ACCURACY &&
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        }
        if (met) return Tasks.forResult(LocationSettingsResponse())
        val settings = PendingIntent.getActivity(
            context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE
        )
        // The location settings screen sets no activity result, so a resolution started for a
        // result reports a cancel even when the user turns location on, unlike the real dialog.
        return Tasks.forException(
            ResolvableApiException(Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location is off", settings))
        )
    }
}
