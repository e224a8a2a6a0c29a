/*
 * Passes one location to the repository's saveLocation; invoke suspends, and its result type is
 * whatever that call returns.
 */
package com.jalberex.phweather.domain.usecase.location

import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.repository.LocationRepository

class SaveLocationUseCase(
    private val locationRepository: LocationRepository
) {

    suspend operator fun invoke(location: Location) =
        locationRepository.saveLocation(location)

}
