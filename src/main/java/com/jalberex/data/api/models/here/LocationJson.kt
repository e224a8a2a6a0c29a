/*
 * Moshi model for one location in an observation response, holding its observations and place
 * fields, and mapping the place fields to a domain Location.
 */
package com.jalberex.data.api.models.here

import com.jalberex.domain.models.Location
import com.squareup.moshi.Json

data class LocationJson(
    @Json(name = "observation") var observation: List<WeatherJson>,
    @Json(name = "country") var country: String,
    @Json(name = "state") var state: String,
    @Json(name = "city") var city: String,
    @Json(name = "latitude") var latitude: Float,
    @Json(name = "longitude") var longitude: Float
) {

    /**
     * The observation list is not carried over, and city stays the Location city.
     */
    fun toLocation(): Location {
        // Named arguments keep this mapping tied to Location's parameter names; the sixth Location
        // parameter, passed as null by SearchPlaceResponse, is left to its default here.
        return Location(
            country = country,
            state = state,
            city = city,
            latitude = latitude,
            longitude = longitude
        )
    }
}
