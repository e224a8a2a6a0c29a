package com.jalberex.phweather.network.model.forecast

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// The "Current" JSON object in api response.
@Serializable
data class CurrentApiModel(
    @SerialName("dt") val date: Long,
    val sunrise: Long? = null,
    val sunset: Long? = null,
    @SerialName("temp") val temperature: Float,
    @SerialName("feels_like") val feelsLike: Float,
    val pressure: Float,
    val humidity: Int,
    @SerialName("dew_point") val dewPoint: Float,
    val uvi: Float,
    val clouds: Float,
    val visibility: Float,
    @SerialName("wind_speed") val windSpeed: Float,
    @SerialName("wind_deg") val windDegree: Float,
    @SerialName("wind_gust") val windGust: Float? = null,
    val weather: List<WeatherApiModel>
)
