/*
 * Saves a given user activity record through the repository unchanged, with no read-modify step
 * first, unlike the other activity use cases.
 */
package com.jalberex.phweather.domain.usecase.useractivity

import com.jalberex.phweather.domain.model.useractivity.UserActivity
import com.jalberex.phweather.domain.repository.UserActivityRepository

class SaveUserActivityUseCase(
	private val userActivityRepository: UserActivityRepository
) {

    suspend operator fun invoke(userActivity: UserActivity) =
        userActivityRepository.saveUserActivity(userActivity)

}
