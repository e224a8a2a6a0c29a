// Stand-in for Google Play services location, backed by LocationManager.
package com.google.android.gms.location

class LocationSettingsResponse internal constructor()
