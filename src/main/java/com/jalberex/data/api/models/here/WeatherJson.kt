/*
 * Maps one weather entry from JSON through a Moshi-generated adapter. Every value arrives as a
 * string, and only temperature may be null, so a missing or null value in any other key fails
 * parsing.
 */
package com.jalberex.data.api.models.here

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Three Kotlin names differ from their JSON keys: temperatureDesc becomes temperatureDescription,
 * and utcTime becomes dateTime.
 */
@JsonClass(generateAdapter = true)
data class WeatherJson(
    @Json(name = "description")
    var description: String,
    @Json(name = "temperature")
    var temperature: String?,
    @Json(name = "temperatureDesc")
    var temperatureDescription: String,
    @Json(name = "highTemperature")
    var highTemperature: String,
    @Json(name = "lowTemperature")
    var lowTemperature: String,
    @Json(name = "humidity")
    var humidity: String,
    @Json(name = "windSpeed")
    var windSpeed: String,
    @Json(name = "icon")
    var icon: String,
    @Json(name = "utcTime")
    var dateTime: String
)
