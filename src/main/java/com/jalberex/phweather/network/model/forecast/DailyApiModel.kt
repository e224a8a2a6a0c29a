/*
 * Decodes one day of a forecast JSON payload with kotlinx.serialization, mapping keys such as dt,
 * temp and wind_deg onto Kotlin property names.
 */
package com.jalberex.phweather.network.model.forecast

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without defaults are required keys, so decoding fails if one is missing; sunrise,
 * sunset, visibility and windGust may be absent and then stay null.
 */
@Serializable
data class DailyApiModel(
    @SerialName("dt")
    val date: Long,

    val sunrise: Long? = null,
    val sunset: Long? = null,

    @SerialName("temp")
    val temperature: TemperatureApiModel,

    @SerialName("feels_like")
    val feelsLike: TemperatureApiModel,

    val pressure: Float,
    val humidity: Int,

    @SerialName("dew_point")
    val dewPoint: Float,

    val uvi: Float,
    val clouds: Float,
    val visibility: Float? = null,

    @SerialName("wind_speed")
    val windSpeed: Float,

    @SerialName("wind_deg")
    val windDegree: Float,

    @SerialName("wind_gust")
    val windGust: Float? = null,

    val weather: List<WeatherApiModel>
)
