/*
 * Converts a domain Location to and from a storage row field by field; state and city are
 * required, and the other fields may be null.
 */
package com.jalberex.data.db.models

import com.jalberex.domain.models.Location

data class LocationEntity(
    val country: String? = null,
    val state: String,
    val city: String,
    val latitude: Float? = null,
    val longitude: Float? = null,
    val image: String? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; it starts at 0,
     * and neither converter reads or sets it.
     */
    var id: Long = 0

    fun toLocation() =
        Location(country = country, state = state, city = city, latitude = latitude, longitude = longitude, image = image)

    companion object {
        fun fromLocation(location: Location) =
            LocationEntity(
                country = location.country,
                state = location.state,
                city = location.city,
                latitude = location.latitude,
                longitude = location.longitude,
                image = location.image
            )
    }
}
