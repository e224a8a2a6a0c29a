/*
 * Increments the stored activity count by one on each call through a read, copy and save on the
 * repository; on a read error the message is printed and nothing is saved.
 */
package com.jalberex.phweather.domain.usecase.useractivity

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.useractivity.UserActivity
import com.jalberex.phweather.domain.repository.UserActivityRepository

class TrackUserActivityUseCase(
	private val userActivityRepository: UserActivityRepository
) {

    suspend operator fun invoke() {
        when(val lastUserActivity = userActivityRepository.getLastUserActivity()) {
            is Resource.Error -> {
                println(lastUserActivity.message)
            }
            is Resource.Success -> {
                // Example: a stored count of 4 is saved as 5; with no record, the default's count
                // plus one is saved.
                val userActivity = lastUserActivity.data ?: UserActivity.default
                userActivityRepository.saveUserActivity(
                	userActivity.copy(
                		count = userActivity.count + 1
                	)
                )
            }
        }
    }

}
