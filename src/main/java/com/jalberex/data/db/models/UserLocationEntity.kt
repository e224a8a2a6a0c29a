/*
 * Stores a user-saved location and copies it to and from the domain Location field by field.
 */
package com.jalberex.data.db.models

import com.jalberex.domain.models.Location

data class UserLocationEntity(
    val country: String? = null,
    val state: String,
    val city: String,
    val latitude: Float? = null,
    val longitude: Float? = null
) {
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it. Neither converter
     * reads or sets it, and fromLocation leaves it at 0.
     */
    var id: Long = 0

    fun toLocation(): Location {
        return Location(country, state, city, latitude, longitude)
    }

    companion object {

        fun fromLocation(location: Location): UserLocationEntity {
            return UserLocationEntity(
                location.country,
                location.state,
                location.city,
                location.latitude,
                location.longitude
            )
        }
    }
}
