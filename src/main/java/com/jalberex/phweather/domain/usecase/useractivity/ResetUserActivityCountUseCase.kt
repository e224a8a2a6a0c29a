/*
 * Resets the stored activity count to zero by reading the last record, copying it with count 0 and
 * saving it, keeping the other fields.
 */
package com.jalberex.phweather.domain.usecase.useractivity

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.useractivity.UserActivity
import com.jalberex.phweather.domain.repository.UserActivityRepository

class ResetUserActivityCountUseCase(
	private val userActivityRepository: UserActivityRepository
) {

    suspend operator fun invoke() {
        when(val lastUserActivity = userActivityRepository.getLastUserActivity()) {
            is Resource.Error -> {
                // On a read error nothing is written; the message is printed and the call returns
                // normally.
                println(lastUserActivity.message)
            }
            is Resource.Success -> {
                val userActivity = lastUserActivity.data ?: UserActivity.default
                userActivityRepository.saveUserActivity(userActivity.copy(count = 0))
            }
        }
    }

}
