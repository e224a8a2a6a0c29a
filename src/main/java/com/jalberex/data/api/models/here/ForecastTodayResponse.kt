package com.jalberex.data.api.models.here

import com.jalberex.domain.models.Forecast
import com.jalberex.domain.models.Location
import com.jalberex.domain.models.Weather
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 *
 * An object representing the entire HERE Weather API response for current weather
 *
 */
@JsonClass(generateAdapter = true)
data class ForecastTodayResponse(
    @Json(name = "observations") var observations: ObservationsJson
) {
    private val location: Location
    private val weather: WeatherJson

    /**
     * Runs while the response is built, keeping only the first location and its first observation.
     * An empty list or an element of another type throws here.
     */
    init {
        /**
         * Business logic to parse and get the values for the app.
         */
        location = observations.location[0].toLocation()
        weather = observations.location[0].observation[0]
    }

    /**
     * Copies the kept observation field by field into Weather.
     */
    fun toForecastToday(): Forecast {
        return Forecast(
            Weather(
                weather.description,
                weather.temperature,
                weather.temperatureDescription,
                weather.highTemperature,
                weather.lowTemperature,
                weather.humidity,
                weather.windSpeed,
                weather.icon,
                weather.dateTime
            ),
            null
        )
    }
}
