/*
 * Maps one autocomplete result to the domain Location. Coordinates arrive as strings and are
 * parsed to floats in toLocation. That call also overwrites the state field with the address state
 * when one is present.
 */
package com.jalberex.data.api.models.locationiq

import com.jalberex.domain.models.Location
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutocompleteResponse(
    @Json(name = "place_id")
    var placeId: String,
    @Json(name = "lat")
    var latitude: String,
    @Json(name = "lon")
    var longitude: String,
    @Json(name = "boundingbox")
    var boundingbox: List<String>,
    @Json(name = "type")
    var type: String,
    @Json(name = "display_name")
    var displayName: String,
    @Json(name = "display_place")
    var displayPlace: String,
    @Json(name = "display_address")
    var displayAddress: String,
    @Json(name = "address")
    var address: AddressJson
) {
    // Falls back to the country until the address provides a state
    var state = address.country

    /**
     * Throws NumberFormatException when lat or lon isn't numeric text, for example an empty
     * string.
     */
    fun toLocation(): Location {
        if (address.state != null) {
            // toString is needed because address.state is a mutable property, so Kotlin can't
            // smart-cast it to non-null. For example, country France with state Normandy gives
            // Normandy.
            state = address.state.toString()
        }
        // Passes country, the resolved state, the place name, and then the parsed coordinates, in
        // that order. For example, lat "48.85" becomes 48.85f.
        return Location(
            address.country, state, address.name, latitude.toFloat(), longitude.toFloat(), null
        )
    }
}
