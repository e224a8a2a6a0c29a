/*
 * Contract for reading and saving the user activity flag value.
 */
package com.jalberex.domain.repositories

import com.jalberex.domain.models.UserActivityFlag

interface UserActivityFlagRepository {

    suspend fun getUserActivityFlag(): UserActivityFlag

    suspend fun saveUserActivityFlag(userActivityFlag: UserActivityFlag)

}
