/*
 * Use case that forwards a search query to the location repository and returns its
 * Resource-wrapped list of locations unchanged.
 */
package com.jalberex.domain.usecases

import com.jalberex.domain.models.Location
import com.jalberex.domain.models.Resource
import com.jalberex.domain.repositories.LocationRepository

class SearchLocation(
    private val locationRepository: LocationRepository
) {

    suspend fun invoke(query: String): Resource<List<Location>> {
        return locationRepository.searchLocation(query)
    }

}
