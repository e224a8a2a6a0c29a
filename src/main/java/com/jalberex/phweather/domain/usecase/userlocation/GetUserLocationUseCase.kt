/*
 * Reads the last saved user location once, without suspending, as a Resource; unlike the flow
 * variant it yields a single snapshot.
 */
package com.jalberex.phweather.domain.usecase.userlocation

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.repository.UserLocationRepository

class GetUserLocationUseCase(
    private val userLocationRepository: UserLocationRepository
) {

    operator fun invoke(): Resource<Location?> {
    	return userLocationRepository.getLastUserLocation()
    }

}
