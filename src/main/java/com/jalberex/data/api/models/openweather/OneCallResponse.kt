/*
 * Decodes the OpenWeather one-call JSON through a Moshi-generated adapter and converts it into the
 * domain OneForecast. toAllForecast builds one Forecast from current, one per hourly and daily
 * entry, an Astronomy from current, and Alerts from alerts, then bundles them with a Location.
 * Numeric values are passed on as strings via toString.
 */
package com.jalberex.data.api.models.openweather

import com.jalberex.domain.models.Alert
import com.jalberex.domain.models.Astronomy
import com.jalberex.domain.models.Forecast
import com.jalberex.domain.models.Location
import com.jalberex.domain.models.OneForecast
import com.jalberex.domain.models.Weather
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OneCallResponse (
    @Json(name = "lat") var lat: Float,
    @Json(name = "lon") var lon: Float,
    @Json(name = "current")
    var current: CurrentJson,
    @Json(name = "hourly")
    var hourly: List<CurrentJson>,
    @Json(name = "daily")
    var daily: List<DailyJson>,
    @Json(name = "alerts")
    var alerts: List<AlertJson>? = null
) {

    /**
     * Each current, hourly and daily entry needs a non-empty weather list, because an empty one
     * makes weather[0] throw IndexOutOfBoundsException.
     */
    fun toAllForecast(): OneForecast {
        // No data from the response goes into Location: lat and lon are not copied, so it keeps
        // empty strings and 0f coordinates.
        val location = Location(
            null,
            "",
            "",
            0f,
            0f,
            null
        )
        // The current reading leaves the three null slots empty.
        val forecast = Forecast(
            Weather(
                current.weather[0].description,
                current.temperature.toString(),
                null,
                null,
                null,
                current.humidity.toString(),
                current.windSpeed.toString(),
                current.weather[0].icon,
                current.date.toString()
            )
        )
        val astro = Astronomy(
            current.sunrise.toString(),
            current.sunset.toString(),
            null,
            null
        )
        // Hourly entries are CurrentJson too and map the same fields as the current forecast,
        // giving one Forecast per entry in source order.
        val hourlyForecast = hourly.map {
            Forecast(
                Weather(
                    it.weather[0].description,
                    it.temperature.toString(),
                    null,
                    null,
                    null,
                    it.humidity.toString(),
                    it.windSpeed.toString(),
                    it.weather[0].icon,
                    it.date.toString()
                )
            )
        }
        // Daily entries use temperature.day as the main value and also fill max and min, which
        // stay null when missing because of ?.toString().
        val dailyForecast = daily.map {
            Forecast(
                Weather(
                    it.weather[0].description,
                    it.temperature.day.toString(),
                    null,
                    it.temperature.max?.toString(),
                    it.temperature.min?.toString(),
                    it.humidity.toString(),
                    it.windSpeed.toString(),
                    it.weather[0].icon,
                    it.date.toString()
                )
            )
        }
        // With no alerts key, alerts stays null and the result gets null; an empty array gives an
        // empty list.
        val alerts = alerts?.map { alert ->
            Alert(
                alertProvider = alert.senderName,
                event = alert.event,
                startDate = alert.startDate,
                endDate = alert.endDate,
                description = alert.description
            )
        }

        return OneForecast(
            location,
            forecast,
            astro,
            hourlyForecast,
            dailyForecast,
            alerts
        )
    }
}
