/*
 * Use case that reads the user activity flag from its repository and returns it without change or
 * caching.
 */
package com.jalberex.domain.usecases

import com.jalberex.domain.models.UserActivityFlag
import com.jalberex.domain.repositories.UserActivityFlagRepository

class GetUserActivityFlag(
    private val userActivityFlagRepository: UserActivityFlagRepository
) {

    suspend fun invoke(): UserActivityFlag {
        return userActivityFlagRepository.getUserActivityFlag()
    }

}
