/*
 * Serves location data by combining the LocationIq API for search and reverse geocoding, a DAO
 * holding cached locations, and a preference holding the selected location id. Successful reads
 * are wrapped in Resource.Success, and failures in the flow are routed through handleDatabaseError
 * or handleNetworkError. The query search runs API results through refreshedLocations, so callers
 * receive the lists that the DAO refresh flow emits rather than the raw response.
 */
package com.jalberex.phweather.data.repository

import com.jalberex.phweather.database.LocationEntity
import com.jalberex.phweather.database.dao.location.LocationDao
import com.jalberex.phweather.database.ext.handleDatabaseError
import com.jalberex.phweather.database.mapper.toDatabaseErrorType
import com.jalberex.phweather.database.mapper.toDomainModel
import com.jalberex.phweather.database.mapper.toEntityModel
import com.jalberex.phweather.datastore.preference.location.SelectedLocationIdPreference
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.repository.LocationRepository
import com.jalberex.phweather.network.api.location.LocationIqApi
import com.jalberex.phweather.network.ext.handleNetworkError
import com.jalberex.phweather.network.mapper.location.toDomainModel
import com.jalberex.phweather.network.model.location.AutocompleteApiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map

class LocationRepositoryImpl(
    private val locationIqApi: LocationIqApi,
    private val locationDao: LocationDao,
    private val locationDataStore: SelectedLocationIdPreference
) : LocationRepository {

    /**
     * The id written here is the one later emitted by getSelectedLocationIdFlow, since both use
     * the same preference.
     */
    override suspend fun saveSelectedLocationId(id: Int) =
        locationDataStore.write(id)

    override suspend fun saveLocation(location: Location) =
        locationDao.insertLocation(location.toEntityModel())

    override fun getSelectedLocationIdFlow(): Flow<Int> =
        locationDataStore.readFlow

    /**
     * A missing row yields Success(null), not Error; any Throwable from the DAO or the mapping
     * becomes Error with its message.
     */
    override fun getLocation(id: Int): Resource<Location?> = try {
        val location = locationDao.getLocation(id = id)?.toDomainModel()
        Resource.Success(data = location)
    } catch (throwable: Throwable) {
        Resource.Error(
            errorType = throwable.toDatabaseErrorType(),
            message = throwable.message
        )
    }

    override fun getLocationFlow(id: Int): Flow<Resource<Location>> =
        locationDao.getLocationFlow(id = id)
            .map { Resource.Success(it.toDomainModel()) }
            .handleDatabaseError()

    // Searches remotely, then replaces the cached locations with the results
    override fun getLocationsFlow(query: String): Flow<Resource<List<Location>>> =
        locationIqApi.searchAutocomplete(
            query = query,
            countryCodes = "ph",
            tag = "place:state,place:city,place:town,place:island"
        ).flatMapConcat { result ->
            refreshedLocations(result)
        }.handleNetworkError()

    /**
     * This overload reads only the cache and never calls the network.
     */
    override fun getLocationsFlow(): Flow<Resource<List<Location>>> =
        locationDao.getLocationsFlow()
            .map { Resource.Success(it.map(LocationEntity::toDomainModel)) }
            .handleDatabaseError()

    /**
     * Coordinates are passed through as strings, and the response format is fixed to json.
     */
    override fun getReverseLocationFlow(
        latitude: String,
        longitude: String
    ): Flow<Resource<Location>> = locationIqApi.getReverseGeocode(
        latitude = latitude,
        longitude = longitude,
        format = "json"
    ).map { Resource.Success(it.toDomainModel()) }
        .handleNetworkError()

    /**
     * flatMapConcat in the search finishes this flow for one API emission before starting the next
     * one.
     */
    private fun refreshedLocations(
        result: List<AutocompleteApiModel>
    ): Flow<Resource<List<Location>>> = locationDao.refreshLocationsFlow(
        locations = result.map {
            // Each API model becomes a domain model and then an entity, reusing the existing
            // mappers instead of mapping the API model to an entity directly.
            it.toDomainModel().toEntityModel()
        }
    ).map { Resource.Success(it.map(LocationEntity::toDomainModel)) }
        .handleDatabaseError()
}
