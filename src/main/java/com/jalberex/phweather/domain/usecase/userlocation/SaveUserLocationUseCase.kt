/*
 * Stores a given location through the repository as is; the suspending call returns whatever the
 * repository's save returns.
 */
package com.jalberex.phweather.domain.usecase.userlocation

import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.repository.UserLocationRepository

class SaveUserLocationUseCase(
    private val userLocationRepository: UserLocationRepository
) {

    suspend operator fun invoke(location: Location) =
        userLocationRepository.saveUserLocation(location)

}
