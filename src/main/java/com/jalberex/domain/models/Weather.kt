package com.jalberex.domain.models

/**
 * Class that contains the weather of one point in time; values are kept as text
 * @property dateTime Unix time in seconds
 */
data class Weather(
    var description: String,
    var temperature: String? = null,
    var temperatureDescription: String? = null,
    var highTemperature: String? = null,
    var lowTemperature: String? = null,
    var humidity: String,
    var windSpeed: String,
    var icon: String,
    var dateTime: String,
    var id: Long = 0
)
