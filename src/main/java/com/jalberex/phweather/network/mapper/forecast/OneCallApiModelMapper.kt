/*
 * Builds a domain FullForecast from one OneCall response and a location the caller passes in,
 * since no location is read from the response. The current block yields one Weather plus the sun
 * times, and the hourly and daily lists are mapped entry by entry in response order. Every weather
 * list in the response must be non-empty, because only its first entry's description and icon are
 * used and first() throws on an empty list. A missing alerts list becomes an empty list.
 */
package com.jalberex.phweather.network.mapper.forecast

import com.jalberex.phweather.domain.model.forecast.Astronomy
import com.jalberex.phweather.domain.model.forecast.Forecast
import com.jalberex.phweather.domain.model.forecast.FullForecast
import com.jalberex.phweather.domain.model.forecast.Weather
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.network.mapper.alert.toDomainModel
import com.jalberex.phweather.network.model.forecast.OneCallApiModel

/**
 * Maps [OneCallApiModel] to [FullForecast]
 */
fun OneCallApiModel.toDomainModel(location: Location): FullForecast {
    // Map current weather
    val currentWeather = Weather(
        description = this.current.weather.first().description,
        temperature = this.current.temperature,
        temperatureDescription = null,
        highTemperature = null, // Present in daily only
        lowTemperature = null, // Present in daily only
        feelsLikeTemperature = this.current.feelsLike,
        humidity = this.current.humidity,
        windSpeed = this.current.windSpeed,
        uvIndex = this.current.uvi,
        icon = this.current.weather.first().icon,
        dateTime = this.current.date
    )
    // Moon times stay null because only sunrise and sunset are read from the current block, and
    // this same object is used in the current Forecast and as FullForecast.astronomy.
    val astronomy = Astronomy(
        sunrise = this.current.sunrise,
        sunset = this.current.sunset,
        moonrise = null,
        moonset = null
    )
    // Only the current Forecast carries astronomy, while hourly and daily entries get null.
    val forecast = Forecast(
        weather = currentWeather,
        astronomy = astronomy
    )
    // Map hourly forecasts
    val hourlyForecasts = hourly.map {
        // There is one Forecast per hourly entry, and high and low are null because no min or max
        // is read from an hourly entry.
        Forecast(
            weather = Weather(
                description = it.weather.first().description,
                temperature = it.temperature,
                temperatureDescription = null,
                highTemperature = null,
                lowTemperature = null,
                feelsLikeTemperature = it.feelsLike,
                humidity = it.humidity,
                windSpeed = it.windSpeed,
                uvIndex = it.uvi,
                icon = it.weather.first().icon,
                dateTime = it.date
            ),
            astronomy = null
        )
    }
    // Map daily forecasts
    val dailyForecasts = daily.map {
        // For a day, temperature takes the day value and high and low take max and min, so day 30,
        // max 33 and min 25 give 30, 33 and 25, while feels-like stays null.
        Forecast(
            weather = Weather(
                description = it.weather.first().description,
                temperature = it.temperature.day,
                temperatureDescription = null,
                highTemperature = it.temperature.max,
                lowTemperature = it.temperature.min,
                feelsLikeTemperature = null,
                humidity = it.humidity,
                windSpeed = it.windSpeed,
                uvIndex = it.uvi,
                icon = it.weather.first().icon,
                dateTime = it.date
            ),
            astronomy = null
        )
    }
    // Map alerts
    val alerts = this.alerts?.map { it.toDomainModel() } ?: listOf()
    // Because of the elvis above, alerts is never null here.
    return FullForecast(
        location = location,
        currentForecast = forecast, // Current weather and astronomy
        hourlyForecast = hourlyForecasts, // Hourly forecasts
        dailyForecast = dailyForecasts, // Daily forecasts
        astronomy = astronomy,
        alerts = alerts, // List of alerts
        timezoneOffset = this.timezoneOffset // Timezone offset
    )
}
