/*
 * Use case returning the location repository's user location as is, passing a null result straight
 * through.
 */
package com.jalberex.domain.usecases

import com.jalberex.domain.models.Location
import com.jalberex.domain.repositories.LocationRepository

class GetUserLocation(
    private val locationRepository: LocationRepository
) {

    suspend fun invoke(): Location? {
        return locationRepository.getUserLocation()
    }

}
