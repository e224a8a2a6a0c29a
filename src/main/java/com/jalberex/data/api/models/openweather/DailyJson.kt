/*
 * Holds one day's entry from the daily list of the OpenWeather one-call response, with Moshi @Json
 * names mapping JSON keys to properties; OneCallResponse.toAllForecast turns its weather,
 * temperature, humidity, wind speed and date into a domain Forecast.
 */
package com.jalberex.data.api.models.openweather

import com.squareup.moshi.Json

/**
 * The weather list must hold at least one entry, since toAllForecast reads weather[0].
 */
data class DailyJson(
    @Json(name = "dt")
    var date: Long,
    @Json(name = "sunrise")
    var sunrise: Long? = null,
    @Json(name = "sunset")
    var sunset: Long? = null,
    @Json(name = "temp")
    var temperature: TemperatureJson,
    @Json(name = "feels_like")
    var feelsLike: TemperatureJson,
    @Json(name = "pressure")
    var pressure: Float,
    @Json(name = "humidity")
    var humidity: Float,
    @Json(name = "dew_point")
    var dewPoint: Float,
    @Json(name = "uvi")
    var uvi: Float,
    @Json(name = "clouds")
    var clouds: Float,
    @Json(name = "visibility")
    var visibility: Float? = null,
    @Json(name = "wind_speed")
    var windSpeed: Float,
    @Json(name = "wind_deg")
    var windDegree: Float,
    @Json(name = "wind_gust")
    var windGust: Float? = null,
    @Json(name = "weather")
    var weather: List<WeatherJson>
)
