/*
 * Holds one forecast location's place fields and its WeatherJson list, and toLocation copies the
 * place fields into a domain Location.
 */
package com.jalberex.data.api.models.here

import com.jalberex.domain.models.Location
import com.squareup.moshi.Json

data class ForecastJson(
    @Json(name = "forecast") var forecast: List<WeatherJson>,
    @Json(name = "country") var country: String,
    @Json(name = "state") var state: String,
    @Json(name = "city") var city: String,
    @Json(name = "latitude") var latitude: Float,
    @Json(name = "longitude") var longitude: Float
) {

    /**
     * The forecast list is not carried into the Location.
     */
    fun toLocation(): Location {
        return Location(country, state, city, latitude, longitude)
    }

}
