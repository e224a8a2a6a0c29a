/*
 * Gives the domain layer one entry point for locations. Searches and reverse geocoding go straight
 * to the remote source, while the user's chosen location is saved to and read from the local
 * source. No method adds caching, mapping or error handling, so results and failures come back
 * from the data sources unchanged.
 */
package com.jalberex.data.repositories

import com.jalberex.data.repositories.datasources.local.UserLocationDataSourceLocal
import com.jalberex.data.repositories.datasources.remote.LocationDataSourceRemote
import com.jalberex.domain.models.Location
import com.jalberex.domain.models.Resource
import com.jalberex.domain.repositories.LocationRepository

class LocationRepositoryImpl(
    private val locationDataSourceRemote: LocationDataSourceRemote,
    private val userLocationDataSourceLocal: UserLocationDataSourceLocal
) : LocationRepository {

    override suspend fun searchLocation(query: String): Resource<List<Location>> {
        return locationDataSourceRemote.searchLocation(query)
    }

    override suspend fun getReverseGeocode(latitude: String, longitude: String): Location {
        return locationDataSourceRemote.getReverseGeocode(latitude, longitude)
    }

    override suspend fun getUserLocation(): Location? {
        return userLocationDataSourceLocal.getLast()
    }

    override suspend fun saveUserLocation(location: Location) {
        userLocationDataSourceLocal.add(location)
    }
}
