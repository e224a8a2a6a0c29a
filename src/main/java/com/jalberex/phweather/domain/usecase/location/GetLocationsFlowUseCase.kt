/*
 * Streams the location list from the repository by calling getLocationsFlow with no argument,
 * while the search use case passes its query to the same method.
 */
package com.jalberex.phweather.domain.usecase.location

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.repository.LocationRepository
import kotlinx.coroutines.flow.Flow

class GetLocationsFlowUseCase(
    private val locationRepository: LocationRepository
) {

    operator fun invoke(): Flow<Resource<List<Location>>> =
        locationRepository.getLocationsFlow()

}
