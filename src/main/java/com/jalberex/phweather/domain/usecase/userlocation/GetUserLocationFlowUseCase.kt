/*
 * Exposes the repository's stream of the last saved user location, passed through unchanged; the
 * data is nullable, so subscribers must handle the case of no location.
 */
package com.jalberex.phweather.domain.usecase.userlocation

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.repository.UserLocationRepository
import kotlinx.coroutines.flow.Flow

class GetUserLocationFlowUseCase(
    private val userLocationRepository: UserLocationRepository
) {

    operator fun invoke(): Flow<Resource<Location?>> {
    	return userLocationRepository.getLastUserLocationFlow()
    }

}
