// Stand-in for Google Play services location, backed by LocationManager.
package com.google.android.gms.location

class LocationRequest private constructor(val priority: Int) {
    class Builder(private val priority: Int, intervalMillis: Long) {
        fun build() = LocationRequest(priority)
    }
}
