/*
 * Maps a domain Forecast to and from an hourly storage row, converting the nested weather and the
 * optional astronomy through their entity converters.
 */
package com.jalberex.data.db.models

import com.jalberex.domain.models.Forecast

data class HourlyForecastEntity(
    val forecastLocationId: Long,
    val weather: WeatherEntity,
    val astronomy: AstronomyEntity? = null
) {
    /**
     * Not a constructor parameter, so two rows with equal fields compare equal whatever their
     * forecastId; it is 0 until set.
     */
    var forecastId: Long = 0

    fun toForecast() =
        Forecast(weather = weather.toWeather(), astronomy = astronomy?.toAstronomy(), id = forecastId)

    companion object {
        fun fromHourlyForecast(forecast: Forecast) =
            HourlyForecastEntity(
                forecastLocationId = forecast.id,
                weather = WeatherEntity.fromWeather(forecast.weather),
                astronomy = forecast.astronomy?.let { AstronomyEntity.fromAstronomy(it) }
            )
    }
}
