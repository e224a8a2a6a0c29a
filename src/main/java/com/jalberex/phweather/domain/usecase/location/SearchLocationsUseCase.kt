/*
 * Streams a location list for a text query as a flow of Resource values, passing the query
 * unchanged to the repository's getLocationsFlow.
 */
package com.jalberex.phweather.domain.usecase.location

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.repository.LocationRepository
import kotlinx.coroutines.flow.Flow

class SearchLocationsUseCase(
    private val locationRepository: LocationRepository
) {
    operator fun invoke(query: String): Flow<Resource<List<Location>>> =
        locationRepository.getLocationsFlow(query)
}
