/*
 * Declares storage for the user's location: reads by id or of the last row, each with a Flow form,
 * an insert and a delete.
 */
package com.jalberex.phweather.database.dao.userlocation

import com.jalberex.phweather.database.UserLocationEntity
import kotlinx.coroutines.flow.Flow

interface UserLocationDao {

    fun insertUserLocation(location: UserLocationEntity)

    fun getUserLocation(id: Int): UserLocationEntity?

    fun getUserLocationFlow(id: Int): Flow<UserLocationEntity>

    fun getLastUserLocation(): UserLocationEntity?

    fun getLastUserLocationFlow(): Flow<UserLocationEntity?>

    fun deleteUserLocation()

}
