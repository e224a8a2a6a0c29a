/*
 * Declares the location storage operations: nullable and Flow reads by id, a Flow of all rows,
 * inserts, clearing the table, and a replace-all refresh.
 */
package com.jalberex.phweather.database.dao.location

import com.jalberex.phweather.database.LocationEntity
import kotlinx.coroutines.flow.Flow

interface LocationDao {

    fun insertLocation(location: LocationEntity)

    fun insertLocations(locations: List<LocationEntity>)

    fun getLocation(id: Int): LocationEntity?

    fun getLocationFlow(id: Int): Flow<LocationEntity>

    fun getLocationsFlow(): Flow<List<LocationEntity>>

    fun refreshLocationsFlow(locations: List<LocationEntity>): Flow<List<LocationEntity>>

    fun deleteLocation()

}
