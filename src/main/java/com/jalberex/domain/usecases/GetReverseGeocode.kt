/*
 * Use case that hands latitude and longitude strings to the location repository and returns its
 * reverse-geocoded location as is.
 */
package com.jalberex.domain.usecases

import com.jalberex.domain.models.Location
import com.jalberex.domain.repositories.LocationRepository

class GetReverseGeocode(
    private val locationRepository: LocationRepository
) {

    suspend fun invoke(latitude: String, longitude: String): Location {
        return locationRepository.getReverseGeocode(latitude, longitude)
    }

}
