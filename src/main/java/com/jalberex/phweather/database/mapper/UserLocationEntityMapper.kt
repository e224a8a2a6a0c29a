/*
 * Maps UserLocationEntity to and from the same domain Location that LocationEntity uses.
 */
package com.jalberex.phweather.database.mapper

import com.jalberex.phweather.database.UserLocationEntity
import com.jalberex.phweather.domain.model.location.Location

fun UserLocationEntity.toDomainModel(): Location {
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

/**
 * This needs its own name because Location.toEntityModel in this package already returns
 * LocationEntity.
 */
fun Location.toUserLocationEntityModel(): UserLocationEntity {
    // As with LocationEntity, a null country, state or city becomes "Unknown", so nulls don't
    // survive a save.
    return UserLocationEntity(
        id = id,
        country = country ?: "Unknown",
        state = state ?: "Unknown",
        city = city ?: "Unknown",
        latitude = latitude,
        longitude = longitude,
        image = image
    )
}
