/*
 * Holds one set of temperatures that Moshi reads from JSON keys of the same names; only min and
 * max may be missing, and they default to null.
 */
package com.jalberex.data.api.models.openweather

import com.squareup.moshi.Json

data class TemperatureJson(
    @Json(name = "day") var day: Float,
    @Json(name = "min") var min: Float? = null,
    @Json(name = "max") var max: Float? = null,
    @Json(name = "night") var night: Float,
    @Json(name = "eve") var eve: Float,
    @Json(name = "morn") var morn: Float
)
