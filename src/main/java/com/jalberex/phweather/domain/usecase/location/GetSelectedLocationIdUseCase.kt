package com.jalberex.phweather.domain.usecase.location

import com.jalberex.phweather.domain.repository.LocationRepository
import kotlinx.coroutines.flow.Flow

class GetSelectedLocationIdUseCase(
    private val locationRepository: LocationRepository
) {

    /**
     * A plain Int? flow without a Resource wrapper, so it has no error state.
     */
    operator fun invoke(): Flow<Int?> =
        locationRepository.getSelectedLocationIdFlow()

}
