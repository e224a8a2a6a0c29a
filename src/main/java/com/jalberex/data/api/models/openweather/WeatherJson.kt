/*
 * Carries one weather condition that Moshi reads, with each field bound to the JSON key of the
 * same name.
 */
package com.jalberex.data.api.models.openweather

import com.squareup.moshi.Json

data class WeatherJson(
    @Json(name = "id") var id: Int,
    @Json(name = "main") var main: String,
    @Json(name = "description") var description: String,
    @Json(name = "icon") var icon: String
)
