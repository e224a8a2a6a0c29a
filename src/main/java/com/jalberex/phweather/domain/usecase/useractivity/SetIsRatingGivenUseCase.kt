/*
 * Records whether the user has given a rating by reading the last activity, copying it with the
 * new flag and saving it back, leaving count and the other fields as they were.
 */
package com.jalberex.phweather.domain.usecase.useractivity

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.useractivity.UserActivity
import com.jalberex.phweather.domain.repository.UserActivityRepository

class SetIsRatingGivenUseCase(
    private val userActivityRepository: UserActivityRepository
) {
    suspend operator fun invoke(isRatingGiven: Boolean) {
        when(val lastUserActivity = userActivityRepository.getLastUserActivity()) {
            is Resource.Error -> {
                println(lastUserActivity.message)
            }

            is Resource.Success -> {
                // A missing record falls back to the default, so the flag is still stored.
                val userActivity = lastUserActivity.data ?: UserActivity.default
                userActivityRepository.saveUserActivity(
                    userActivity.copy(
                        isRatingGiven = isRatingGiven
                    )
                )
            }
        }
    }
}
