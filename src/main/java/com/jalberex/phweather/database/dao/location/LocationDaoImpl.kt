/*
 * Implements the location operations over the SQLDelight location queries from the provider's
 * database. Single reads convert the id to a String for selectById. Flow reads re-query whenever
 * the table changes, and the refresh chains clearing, inserting and observing.
 */
package com.jalberex.phweather.database.dao.location

import com.jalberex.phweather.database.DatabaseProvider
import com.jalberex.phweather.database.LocationEntity
import com.jalberex.phweather.database.LocationQueries
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import com.squareup.sqldelight.runtime.coroutines.mapToOne
import kotlinx.coroutines.flow.Flow

class LocationDaoImpl(databaseProvider: DatabaseProvider) : LocationDao {

    private val queries: LocationQueries = databaseProvider.database.locationQueries

    /**
     * Null stands in for the id, so the entity's id is dropped; the other six fields are passed in
     * column order.
     */
    override fun insertLocation(location: LocationEntity) = queries.insert(
        null,
        location.country,
        location.state,
        location.city,
        location.latitude,
        location.longitude,
        location.image
    )

    override fun insertLocations(locations: List<LocationEntity>) =
        locations.forEach { insertLocation(it) }

    override fun getLocation(id: Int) = queries.selectById(id.toString()).executeAsOneOrNull()

    /**
     * mapToOne expects a row on each emission, so unlike getLocation, a missing id does not yield
     * null here.
     */
    override fun getLocationFlow(id: Int): Flow<LocationEntity> = queries.selectById(id.toString())
        .asFlow()
        .mapToOne()

    override fun getLocationsFlow() = queries.selectAll()
        .asFlow()
        .mapToList()

    /**
     * When the Flow is returned, the table holds only the given locations, each inserted one by
     * one without a transaction.
     */
    override fun refreshLocationsFlow(locations: List<LocationEntity>): Flow<List<LocationEntity>> {
        deleteLocation()
        insertLocations(locations)
        return getLocationsFlow()
    }

    override fun deleteLocation() = queries.delete()

}
