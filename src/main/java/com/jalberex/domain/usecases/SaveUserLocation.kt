/*
 * Use case that forwards a location to the location repository's save call and returns once it
 * completes.
 */
package com.jalberex.domain.usecases

import com.jalberex.domain.models.Location
import com.jalberex.domain.repositories.LocationRepository

class SaveUserLocation(
    private val locationRepository: LocationRepository
) {

    suspend fun invoke(location: Location) {
        return locationRepository.saveUserLocation(location)
    }

}
