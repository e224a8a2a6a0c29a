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
        minimumTemperature = null, // Present in daily only
        maximumTemperature = null, // Present in daily only
        feelsLike = null,
        realFeel = this.current.feelsLike,
        humidity = this.current.humidity,
        windSpeed = this.current.windSpeed,
        uvi = this.current.uvi,
        iconCode = this.current.weather.first().icon,
        date = this.current.date
    )
    // Sunrise and sunset come only from current weather; moon fields are always null. The same
    // object is reused at the top level of FullForecast.
    val astronomy = Astronomy(
        sunrise = this.current.sunrise,
        sunset = this.current.sunset,
        moonPhase = null,
        moonIlluminationPercentage = null
    )
    val forecast = Forecast(
        weather = currentWeather,
        astronomy = astronomy
    )
    // Map hourly forecasts
    val hourlyForecasts = hourly.map {
        // Each current, hourly and daily entry needs a non-empty weather list, since first()
        // throws on an empty one. Only the first condition's description and icon are kept. Hourly
        // entries carry no astronomy.
        Forecast(
            weather = Weather(
                description = it.weather.first().description,
                temperature = it.temperature,
                minimumTemperature = null,
                maximumTemperature = null,
                feelsLike = null,
                realFeel = it.feelsLike,
                humidity = it.humidity,
                windSpeed = it.windSpeed,
                uvi = it.uvi,
                iconCode = it.weather.first().icon,
                date = it.date
            ),
            astronomy = null
        )
    }
    // Map daily forecasts
    val dailyForecasts = daily.map {
        // temperature takes the daily "day" value, and min and max come from the same entry. Daily
        // entries carry neither feels-like value.
        Forecast(
            weather = Weather(
                description = it.weather.first().description,
                temperature = it.temperature.day,
                minimumTemperature = it.temperature.min,
                maximumTemperature = it.temperature.max,
                feelsLike = null,
                realFeel = null,
                humidity = it.humidity,
                windSpeed = it.windSpeed,
                uvi = it.uvi,
                iconCode = it.weather.first().icon,
                date = it.date
            ),
            astronomy = null
        )
    }
    // Map alerts
    val alerts = this.alerts?.map { it.toDomainModel() } ?: listOf()
    // A null alerts list from the API becomes an empty list, so alerts is never null.
    return FullForecast(
        location = location,
        forecast = forecast, // Current weather and astronomy
        hourly = hourlyForecasts, // Hourly forecasts
        daily = dailyForecasts, // Daily forecasts
        astronomy = astronomy,
        alerts = alerts, // List of alerts
        timezoneOffset = this.timezoneOffset // Timezone offset
    )
}
