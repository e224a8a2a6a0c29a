/*
 * Moshi model for a weekly forecast response, whose toForecastList flattens the nested daily
 * forecast entries into domain Forecast objects.
 */
package com.jalberex.data.api.models.here

import com.jalberex.domain.models.Forecast
import com.jalberex.domain.models.Weather
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ForecastWeeklyResponse(
    @Json(name = "dailyForecasts") var dailyForecasts: ForecastLocationJson

) {
    fun toForecastList(): List<Forecast> {
        return dailyForecasts.forecastLocation.forecast.map {
            // Each entry's fields go into Weather by position, so a change in Weather's parameter
            // order could swap values of the same type silently; the second Forecast argument is
            // always null here.
            Forecast(
                Weather(
                    it.description,
                    it.temperature,
                    it.temperatureDescription,
                    it.highTemperature,
                    it.lowTemperature,
                    it.humidity,
                    it.windSpeed,
                    it.icon,
                    it.dateTime
                ),
                null
            )
        }
    }
}
