/*
 * Moshi model for a place search response, turning its results into domain Locations with no
 * country.
 */
package com.jalberex.data.api.models.here

import com.jalberex.domain.models.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchPlaceResponse(
    @Json(name = "results") var results: List<PlaceJson>
) {
    /**
     * Keeps results whose type contains types:place; state is vicinity cut at the first <br/>,
     * then at the first comma, so "Mitte, Berlin<br/>Germany" gives "Mitte".
     */
    fun toLocationList(): List<Location> {
        return results
            .filter { it.type.contains("types:place") }
            .map { place ->
                Location(
                    country = null,
                    state = place.vicinity.split("<br/>")[0].split(",")[0],
                    city = place.title,
                    latitude = place.position?.get(0),
                    longitude = place.position?.get(1),
                    null
                )
            }
    }
}
