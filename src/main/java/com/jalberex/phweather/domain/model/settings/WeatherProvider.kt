/*
 * Lists weather data sources; only OpenWeatherMap is defined here.
 */
package com.jalberex.phweather.domain.model.settings

enum class WeatherProvider(val displayName: String) {
    OPEN_WEATHER_MAP("OpenWeatherMap")
}
