package com.jalberex.phweather.network.model.forecast

import kotlinx.serialization.Serializable

// One entry of a "weather" JSON array in api response.
@Serializable
data class WeatherApiModel(
    val id: Int,
    val main: String,
    val description: String,
    val icon: String
)
