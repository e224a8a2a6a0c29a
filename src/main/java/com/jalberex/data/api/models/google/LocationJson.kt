/*
 * Holds a point's coordinates, mapped from the JSON keys lat and lng.
 */
package com.jalberex.data.api.models.google

import com.squareup.moshi.Json

data class LocationJson(
    @Json(name = "lat") var latitude: Float,
    @Json(name = "lng") var longitude: Float
)
