/*
 * Declares location lookups by id, by search query and by coordinates, plus saving locations and
 * the selected location id.
 */
package com.jalberex.phweather.domain.repository

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import kotlinx.coroutines.flow.Flow

interface LocationRepository {

    /**
     * One-shot read, whereas getLocationFlow gives a flow for the same id.
     */
    fun getLocation(id: Int): Resource<Location?>

    fun getLocationFlow(id: Int): Flow<Resource<Location?>>

    fun getLocationsFlow(): Flow<Resource<List<Location>>>

    fun getLocationsFlow(query: String): Flow<Resource<List<Location>>>

    /**
     * Coordinates go in as strings, not numbers.
     */
    fun getReverseLocationFlow(latitude: String, longitude: String): Flow<Resource<Location>>

    /**
     * The emitted id is nullable, so collectors must handle a missing selection.
     */
    fun getSelectedLocationIdFlow(): Flow<Int?>

    suspend fun saveLocation(location: Location)

    suspend fun saveSelectedLocationId(id: Int)
}
