/*
 * Stores user locations in their own table, apart from the forecast tables; the newest entry is
 * the one with the highest locId.
 */
package com.jalberex.data.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.jalberex.data.db.models.UserLocationEntity

@Dao
interface UserLocationDao {

    // user location
    @Query("SELECT * FROM UserLocationEntity ORDER BY locId DESC LIMIT 1")
    suspend fun getLastUserLocation(): UserLocationEntity

    @Query("SELECT * FROM UserLocationEntity WHERE locId = :id")
    suspend fun getUserLocation(id: Long): UserLocationEntity

    /**
     * There is no ORDER BY, so the list comes back in whatever order SQLite returns.
     */
    @Query("SELECT * FROM UserLocationEntity")
    suspend fun getAllUserLocation(): List<UserLocationEntity>

    @Insert
    suspend fun insertUserLocation(userLocationEntity: UserLocationEntity)

    @Delete
    suspend fun deleteUserLocation(userLocationEntity: UserLocationEntity)

    /**
     * Empties the whole table in one statement, while deleteUserLocation removes only the row
     * whose primary key matches.
     */
    @Query("DELETE FROM UserLocationEntity")
    suspend fun clearUserLocation()

}
