/*
 * Declares user activity storage: reads by id or of the last row, each also as a Flow, plus a
 * single insert and a delete.
 */
package com.jalberex.phweather.database.dao.useractivity

import com.jalberex.phweather.database.UserActivityEntity
import kotlinx.coroutines.flow.Flow

interface UserActivityDao {

    fun insertUserActivity(userActivity: UserActivityEntity)

    fun getUserActivity(id: Int): UserActivityEntity?

    fun getUserActivityFlow(id: Int): Flow<UserActivityEntity>

    fun getLastUserActivity(): UserActivityEntity?

    fun getLastUserActivityFlow(): Flow<UserActivityEntity?>

    fun deleteUserActivity()

}
