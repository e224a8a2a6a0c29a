/*
 * Looks up one location by id through the repository and returns at once, not as a flow, as a
 * Resource whose data may be null.
 */
package com.jalberex.phweather.domain.usecase.location

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.repository.LocationRepository

class GetLocationUseCase(
    private val locationRepository: LocationRepository
) {

    operator fun invoke(id: Int): Resource<Location?> =
        locationRepository.getLocation(id)

}
