package com.jalberex.phweather.data.repository

import com.jalberex.phweather.database.dao.userlocation.UserLocationDao
import com.jalberex.phweather.database.ext.handleDatabaseError
import com.jalberex.phweather.database.mapper.toDatabaseErrorType
import com.jalberex.phweather.database.mapper.toDomainModel
import com.jalberex.phweather.database.mapper.toUserLocationEntityModel
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.repository.UserLocationRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

internal class UserLocationRepositoryImpl(
    private val userLocationDao: UserLocationDao
) : UserLocationRepository {

    /**
     * Exceptions from the insert propagate unchanged because no Resource wrapping is applied to
     * writes.
     */
    override suspend fun saveUserLocation(location: Location) {
        userLocationDao.insertUserLocation(location.toUserLocationEntityModel())
    }

    override fun getUserLocation(id: Int): Resource<Location?> = try {
        Resource.Success(userLocationDao.getUserLocation(id)?.toDomainModel())
    } catch (error: Throwable) {
        Resource.Error(error.toDatabaseErrorType(), error.message)
    }

    override fun getUserLocationFlow(id: Int): Flow<Resource<Location?>> {
        return userLocationDao.getUserLocationFlow(id)
            .map { userlocation -> Resource.Success(userlocation.toDomainModel()) }
            .handleDatabaseError()
    }

    /**
     * Because any Throwable is caught, even non-database failures become Error with a type from
     * toDatabaseErrorType.
     */
    override fun getLastUserLocation(): Resource<Location?> = try {
        Resource.Success(userLocationDao.getLastUserLocation()?.toDomainModel())
    } catch (error: Throwable) {
        Resource.Error(error.toDatabaseErrorType(), error.message)
    }

    /**
     * A null emission, meaning no stored location, maps to Success(null) rather than ending the
     * stream.
     */
    override fun getLastUserLocationFlow(): Flow<Resource<Location?>> {
        return userLocationDao.getLastUserLocationFlow()
            .map { userlocation -> Resource.Success(userlocation?.toDomainModel()) }
            .handleDatabaseError()
    }
}
