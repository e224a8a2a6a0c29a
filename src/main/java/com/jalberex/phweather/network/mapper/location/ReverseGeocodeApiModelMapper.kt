/*
 * Converts a reverse-geocoding response into a Location with id 0 and a null last argument.
 */
package com.jalberex.phweather.network.mapper.location

import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.network.model.location.ReverseGeocodeApiModel

fun ReverseGeocodeApiModel.toDomainModel(): Location {
    // Each missing address part is replaced on its own with "Unknown", with no fallback to other
    // parts.
    return Location(
        id = 0,
        country = address.country ?: "Unknown",
        state = address.state ?: "Unknown",
        city = address.city ?: "Unknown",
        latitude = this.latitude.toFloat(),
        longitude = this.longitude.toFloat(),
        null
    )
}
