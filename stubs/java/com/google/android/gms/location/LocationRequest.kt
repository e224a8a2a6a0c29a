// Stand-in for Google Play services location, backed by LocationManager.
package com.google.android.gms.location

class LocationRequest(var priority: Int = Priority.PRIORITY_BALANCED_POWER_ACCURACY) {
    var interval = 0L
    /**
     * The value is kept, but the client here never applies it, unlike the real minimum update
     * interval.
     */
    var fastestInterval = 0L

    @JvmName("withPriority")
    fun setPriority(priority: Int) = apply { this.priority = priority }

    @JvmName("withInterval")
    fun setInterval(millis: Long) = apply { interval = millis }

    @JvmName("withFastestInterval")
    fun setFastestInterval(millis: Long) = apply { fastestInterval = millis }

    class Builder(private val priority: Int, private val intervalMillis: Long) {
        fun build() = LocationRequest(priority).apply { interval = intervalMillis }
    }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = Priority.PRIORITY_HIGH_ACCURACY

        @JvmStatic
        fun create() = LocationRequest()
    }
}
