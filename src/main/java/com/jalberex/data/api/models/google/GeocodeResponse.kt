/*
 * Turns a decoded geocoding reply into a Location, using only the first result: its address parts
 * choose the city and state, and its geometry gives the coordinates.
 */
package com.jalberex.data.api.models.google

import com.jalberex.domain.models.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GeocodeResponse(
    @Json(name = "results") var results: List<GeocodeJson>
) {
    private val criteriaListCity = listOf("locality", "political")
    private val criteriaListState = listOf("administrative_area_level_2", "political")

    /**
     * Both stay empty when no address part matches.
     */
    var city: String = ""
    var state: String = ""

    fun toLocation(): Location {

        // A part matches when its types contain every criterion, extras allowed, so
        // ["locality","political","x"] sets city; a later match overwrites an earlier one.
        results[0].addressComponent.forEach {
            if (it.types.containsAll(criteriaListCity))
                city = it.longName
        }

        results[0].addressComponent.forEach {
            if (it.types.containsAll(criteriaListState))
                state = it.longName
        }

        return Location(
            state = state,
            city = city,
            latitude = results[0].geometry.location.latitude,
            longitude = results[0].geometry.location.longitude
        )
    }
}
