package com.jalberex.phweather.domain.repository

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.useractivity.UserActivity
import kotlinx.coroutines.flow.Flow

interface UserActivityRepository {

    fun getUserActivity(id: Int): Resource<UserActivity?>

    fun getUserActivityFlow(id: Int): Flow<Resource<UserActivity?>>

    fun getLastUserActivity(): Resource<UserActivity?>

    /**
     * Like getLastUserActivity, this flow may carry a null activity, so handle absence before
     * isFlagReached.
     */
    fun getLastUserActivityFlow(): Flow<Resource<UserActivity?>>

    suspend fun saveUserActivity(userActivity: UserActivity)
}
