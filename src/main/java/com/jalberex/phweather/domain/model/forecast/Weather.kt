/*
 * Holds one weather reading: high, low, feels-like, UV and temperature description may be null,
 * and every other field is required.
 */
package com.jalberex.phweather.domain.model.forecast

data class Weather(
    val description: String,
    val temperature: Float,
    val temperatureDescription: String?,
    val highTemperature: Float?,
    val lowTemperature: Float?,
    val feelsLikeTemperature: Float?,
    val humidity: Int,
    val windSpeed: Float,
    val uvIndex: Float?,
    val icon: String,
    val dateTime: Long
)
