/*
 * Passes latitude and longitude straight to the location repository and returns its Flow of
 * Resource<Location> unchanged, so every loading and error state comes from the repository.
 */
package com.jalberex.phweather.domain.usecase.location

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.repository.LocationRepository
import kotlinx.coroutines.flow.Flow

class GetReverseLocationUseCase(
    private val locationRepository: LocationRepository
) {

    operator fun invoke(latitude: String, longitude: String): Flow<Resource<Location>> =
        locationRepository.getReverseLocationFlow(latitude, longitude)

}
