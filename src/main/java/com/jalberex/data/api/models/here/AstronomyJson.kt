/*
 * Moshi fills these properties from one astronomy JSON object, matching keys by the @Json names;
 * moonPhase, latitude and longitude are parsed as Float.
 */
package com.jalberex.data.api.models.here

import com.squareup.moshi.Json

/**
 * Every property is non-null and has no default value.
 */
data class AstronomyJson(
    @Json(name = "sunrise") var sunrise: String,
    @Json(name = "sunset") var sunset: String,
    @Json(name = "moonrise") var moonrise: String,
    @Json(name = "moonset") var moonset: String,
    @Json(name = "moonPhase") var moonPhase: Float,
    @Json(name = "moonPhaseDesc") var moonPhaseDesc: String,
    @Json(name = "iconName") var iconName: String,
    @Json(name = "city") var city: String,
    @Json(name = "latitude") var latitude: Float,
    @Json(name = "longitude") var longitude: Float,
    @Json(name = "utcTime") var utcTime: String
)
