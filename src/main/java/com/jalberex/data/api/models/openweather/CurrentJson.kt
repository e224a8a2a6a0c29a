/*
 * Holds one set of current weather readings read by Moshi, with each property bound to a JSON key
 * by its @Json name.
 */
package com.jalberex.data.api.models.openweather

import com.squareup.moshi.Json

/**
 * Only sunrise, sunset and windGust are nullable, and each defaults to null; every other property
 * is non-null with no default.
 */
data class CurrentJson(
    // Date
    @Json(name = "dt") var date: Long,
    @Json(name = "sunrise") var sunrise: Long? = null,
    @Json(name = "sunset") var sunset: Long? = null,

    // Data
    @Json(name = "temp") var temperature: Float,
    @Json(name = "feels_like") var feelsLike: Float,

    @Json(name = "pressure") var pressure: Float,
    @Json(name = "humidity") var humidity: Float,
    @Json(name = "dew_point") var dewPoint: Float,
    @Json(name = "uvi") var uvi: Float,

    @Json(name = "clouds") var clouds: Float,
    @Json(name = "visibility") var visibility: Float,

    @Json(name = "wind_speed") var windSpeed: Float,
    @Json(name = "wind_deg") var windDegree: Float,
    @Json(name = "wind_gust") var windGust: Float? = null,

    @Json(name = "weather") var weather: List<WeatherJson>

)
