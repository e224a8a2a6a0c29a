/*
 * Converts between LocationEntity and the domain Location, copying id, coordinates and image
 * directly.
 */
package com.jalberex.phweather.database.mapper

import com.jalberex.phweather.database.LocationEntity
import com.jalberex.phweather.domain.model.location.Location

fun LocationEntity.toDomainModel(): Location {
    return Location(
        id = id,
        country = country,
        state = state,
        city = city,
        latitude = latitude,
        longitude = longitude,
        image = image
    )
}

fun Location.toEntityModel(): LocationEntity {
    return LocationEntity(
        id = id,
        country = country ?: "Unknown",
        state = state ?: "Unknown",
        city = city ?: "Unknown",
        latitude = latitude,
        longitude = longitude,
        image = image
    )
}
