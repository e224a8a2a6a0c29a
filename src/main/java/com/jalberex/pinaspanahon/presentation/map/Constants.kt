/*
 * Constants shared by the map screen: a latitude and longitude pair, tags for the three map
 * fragments, and earth wind map settings.
 */
package com.jalberex.pinaspanahon.presentation.map

const val PH_LATITUDE = 12.879721
const val PH_LONGITUDE = 121.77401700000001

const val FRAGMENT_MAP_GOOGLE = "fragmentmapgoogle"
const val FRAGMENT_MAP_ZOOM_EARTH = "fragmentmapzoomearth"
const val FRAGMENT_MAP_EARTH_WIND = "fragmentmapearthwind"

const val EARTH_WIND_MAP_ORTHOGRAPHIC = "-237.36,12.42,1200"
const val EARTH_WIND_MAP_OVERLAY = "cape"
