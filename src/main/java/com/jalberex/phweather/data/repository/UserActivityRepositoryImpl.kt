/*
 * Bridges the user-activity DAO and the domain repository contract by converting between entity
 * and domain models and wrapping reads in Resource. Writes convert a UserActivity with
 * toEntityModel and insert it. One-shot reads catch any Throwable and turn it into Resource.Error.
 * Flow reads wrap each emission in Success and then pass through handleDatabaseError. The injected
 * DAO is the only state.
 */
package com.jalberex.phweather.data.repository

import com.jalberex.phweather.database.dao.useractivity.UserActivityDao
import com.jalberex.phweather.database.ext.handleDatabaseError
import com.jalberex.phweather.database.mapper.toDatabaseErrorType
import com.jalberex.phweather.database.mapper.toDomainModel
import com.jalberex.phweather.database.mapper.toEntityModel
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.useractivity.UserActivity
import com.jalberex.phweather.domain.repository.UserActivityRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class UserActivityRepositoryImpl(
    private val userActivityDao: UserActivityDao
) : UserActivityRepository {

    /**
     * Insert failures are not caught here, so they reach the suspending caller.
     */
    override suspend fun saveUserActivity(userActivity: UserActivity) {
        userActivityDao.insertUserActivity(userActivity.toEntityModel())
    }

    /**
     * A missing row gives Success(null), not Error; only a thrown exception produces Error, with
     * its mapped type and possibly null message.
     */
    override fun getUserActivity(id: Int): Resource<UserActivity?> = try {
        Resource.Success(userActivityDao.getUserActivity(id)?.toDomainModel())
    } catch (error: Throwable) {
        Resource.Error(error.toDatabaseErrorType(), error.message)
    }

    override fun getUserActivityFlow(id: Int): Flow<Resource<UserActivity?>> {
        return userActivityDao.getUserActivityFlow(id)
            .map { useractivity -> Resource.Success(useractivity.toDomainModel()) }
            .handleDatabaseError()
    }

    override fun getLastUserActivity(): Resource<UserActivity?> = try {
        Resource.Success(userActivityDao.getLastUserActivity()?.toDomainModel())
    } catch (error: Throwable) {
        Resource.Error(error.toDatabaseErrorType(), error.message)
    }

    override fun getLastUserActivityFlow(): Flow<Resource<UserActivity?>> {
        return userActivityDao.getLastUserActivityFlow()
            .map { useractivity -> Resource.Success(useractivity?.toDomainModel()) }
            .handleDatabaseError()
    }
}
