/*
 * Passes the repository's stream of the latest user activity straight through to callers, with no
 * filtering or mapping.
 */
package com.jalberex.phweather.domain.usecase.useractivity

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.useractivity.UserActivity
import com.jalberex.phweather.domain.repository.UserActivityRepository
import kotlinx.coroutines.flow.Flow

class GetUserActivityUseCase(
    private val userActivityRepository: UserActivityRepository
) {

    /**
     * The data is nullable; the other activity use cases substitute UserActivity.default when it
     * is null.
     */
    operator fun invoke(): Flow<Resource<UserActivity?>> {
        return userActivityRepository.getLastUserActivityFlow()
    }

}
