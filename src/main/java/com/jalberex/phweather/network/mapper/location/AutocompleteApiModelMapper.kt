package com.jalberex.phweather.network.mapper.location

import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.network.model.location.AutocompleteApiModel

/**
 * Maps [AutocompleteApiModel] to [Location]
 */
fun AutocompleteApiModel.toDomainModel(): Location {
    // id is always 0 here. city falls back from city to name to state to country, and state falls
    // back to country.
    return Location(
        id = 0,
        country = address.country,
        state = address.state ?: address.country,
        city = address.city ?: address.name ?: address.state ?: address.country,
        latitude = latitude.toFloat(),
        longitude = longitude.toFloat(),
        null
    )
}
