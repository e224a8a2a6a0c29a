// Stand-in for Google Play services location, backed by LocationManager.
package com.google.android.gms.location

class LocationSettingsRequest private constructor(val locationRequests: List<LocationRequest>) {
    class Builder {
        private val requests = mutableListOf<LocationRequest>()
        fun addLocationRequest(request: LocationRequest) = apply { requests.add(request) }
        // The settings check here shows no dialog of its own, so this has nothing to change.
        fun setAlwaysShow(show: Boolean) = this
        fun build() = LocationSettingsRequest(requests.toList())
    }
}
