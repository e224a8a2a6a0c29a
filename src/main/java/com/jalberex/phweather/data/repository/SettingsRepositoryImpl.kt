/*
 * Connects a settings DAO to domain Settings, converting to entity models on save and to domain
 * models on read, with every read result wrapped in Resource. The one-shot reads catch any
 * Throwable and return Resource.Error with the mapped error type and the exception message. The
 * flow reads wrap each emission in Resource.Success and hand failures to handleDatabaseError.
 */
package com.jalberex.phweather.data.repository

import com.jalberex.phweather.database.dao.settings.SettingsDao
import com.jalberex.phweather.database.ext.handleDatabaseError
import com.jalberex.phweather.database.mapper.toDatabaseErrorType
import com.jalberex.phweather.database.mapper.toDomainModel
import com.jalberex.phweather.database.mapper.toEntityModel
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.repository.SettingsRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SettingsRepositoryImpl(
    private val settingsDao: SettingsDao
) : SettingsRepository {

    /**
     * There is no try/catch here, so an exception from the insert reaches the caller instead of
     * becoming a Resource.Error.
     */
    override suspend fun saveSettings(
        settings: Settings
    ) = settingsDao.insertSettings(settings.toEntityModel())

    /**
     * If the DAO returns null for this id, the result is Success with null data, not an Error.
     */
    override fun getSettings(
        id: Int
    ): Resource<Settings?> = try {
        Resource.Success(
            data = settingsDao.getSettings(
                id = id
            )?.toDomainModel()
        )
    } catch (e: Throwable) {
        Resource.Error(
            errorType = e.toDatabaseErrorType(),
            message = e.message
        )
    }

    override fun getSettingsFlow(
        id: Int
    ): Flow<Resource<Settings?>> =
        settingsDao.getSettingsFlow(
            id = id
        ).map { settings ->
            Resource.Success(
                data = settings.toDomainModel()
            )
        }.handleDatabaseError()

    /**
     * The DAO decides which row counts as the last one, and a null result becomes Success(null).
     */
    override fun getLastSettings(): Resource<Settings?> = try {
        Resource.Success(
            data = settingsDao.getLastSettings()?.toDomainModel()
        )
    } catch (e: Throwable) {
        Resource.Error(
            errorType = e.toDatabaseErrorType(),
            message = e.message
        )
    }

    /**
     * A null emission becomes Success(null), so collectors see an empty value rather than an
     * error.
     */
    override fun getLastSettingsFlow(): Flow<Resource<Settings?>> =
        settingsDao.getLastSettingsFlow()
            .map { settings ->
                Resource.Success(
                    data = settings?.toDomainModel()
                )
            }.handleDatabaseError()

}
