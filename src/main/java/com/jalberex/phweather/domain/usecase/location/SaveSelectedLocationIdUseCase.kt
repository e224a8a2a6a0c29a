/*
 * Forwards an id to the repository's saveSelectedLocationId; invoke suspends, so callers need a
 * coroutine.
 */
package com.jalberex.phweather.domain.usecase.location

import com.jalberex.phweather.domain.repository.LocationRepository

class SaveSelectedLocationIdUseCase(
    private val locationRepository: LocationRepository
) {

    suspend operator fun invoke(id: Int) =
        locationRepository.saveSelectedLocationId(id)

}
