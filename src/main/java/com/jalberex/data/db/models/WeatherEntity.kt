/*
 * Stores one weather reading tied to a location row and converts it to and from the domain
 * Weather. Optional temperature fields pass through as null.
 */
package com.jalberex.data.db.models

import com.jalberex.domain.models.Weather

data class WeatherEntity(
    val weatherLocationId: Long,
    val description: String,
    val temperature: String? = null,
    val temperatureDescription: String? = null,
    val highTemperature: String? = null,
    val lowTemperature: String? = null,
    val humidity: String,
    val windSpeed: String,
    val icon: String,
    val dateTime: String
) {
    /**
     * Outside the constructor, so it is excluded from equals and hashCode. toWeather passes it as
     * the last Weather argument.
     */
    var weatherId: Long = 0

    fun toWeather(): Weather {
        return Weather(
            description,
            temperature,
            temperatureDescription,
            highTemperature,
            lowTemperature,
            humidity,
            windSpeed,
            icon,
            dateTime,
            weatherId
        )
    }

    companion object {

        /**
         * weather.id goes into weatherLocationId, while weatherId keeps its default of 0.
         */
        fun fromWeather(weather: Weather): WeatherEntity {
            return WeatherEntity(weather.id, weather.description, weather.temperature, weather.temperatureDescription, weather.highTemperature, weather.lowTemperature,
                weather.humidity, weather.windSpeed, weather.icon, weather.dateTime)
        }
    }
}
