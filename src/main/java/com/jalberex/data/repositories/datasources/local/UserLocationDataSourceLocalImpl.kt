/*
 * Stores the user's location in the local database through a DAO obtained from DatabaseService,
 * keeping only the newest one. add first calls clear, which empties the table and resets its
 * auto-increment counter, then inserts the converted entity. The read methods map stored entities
 * back to domain Location objects and pass through a missing row as null.
 */
package com.jalberex.data.repositories.datasources.local

import android.content.Context
import com.jalberex.data.DATABASE_VERSION
import com.jalberex.data.db.DatabaseHelper
import com.jalberex.data.db.DatabaseService
import com.jalberex.data.db.dao.UserLocationDao
import com.jalberex.data.db.models.UserLocationEntity
import com.jalberex.domain.models.Location

class UserLocationDataSourceLocalImpl(
    private val context: Context
) : UserLocationDataSourceLocal {
    private val userLocationDao: UserLocationDao = DatabaseService.getInstance(context).userLocationDao()

    override suspend fun add(location: Location) {
        // Clearing before inserting leaves the table holding only this location, so getLast and
        // getAll both see just the newest entry.
        clear()

        val locationEntity = UserLocationEntity.fromLocation(location)
        this.userLocationDao.insertUserLocation(locationEntity)
    }

    override suspend fun get(id: Long): Location? {
        return this.userLocationDao.getUserLocation(id)?.toLocation()
    }

    override suspend fun getAll(): List<Location> {
        return this.userLocationDao.getAllUserLocation().map { it.toLocation() }
    }

    override suspend fun getLast(): Location? {
        return this.userLocationDao.getLastUserLocation()?.toLocation()
    }

    override suspend fun clear() {
        // delete all userLocations
        this.userLocationDao.clearUserLocation()

        // sqlite auto increment reset
        DatabaseHelper(context, "pinaspanahon_db", DATABASE_VERSION).resetPointer("user_location_entity")
    }
}
