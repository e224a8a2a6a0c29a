/*
 * Holds fixed coordinates and builds two external weather map URLs from them and from the overlay
 * enum.
 */
package com.jalberex.phweather.radar

const val PH_LATITUDE = 12.879721
const val PH_LONGITUDE = 121.77401700000001

const val EARTH_WIND_MAP_ORTHOGRAPHIC = "-237.36,12.42,1200"

/**
 * This is a val, not a const, because it reads the enum's value property at runtime.
 */
val EARTH_NULLSCHOOL_URL = "https://earth.nullschool.net/#current/wind/surface/level/overlay=" +
        "${EarthWindMapOverlay.PRECIP_3HR.value}/orthographic=" +
        EARTH_WIND_MAP_ORTHOGRAPHIC

const val WINDY_URL = "https://www.windy.com/?$PH_LATITUDE,$PH_LONGITUDE,5"
