/*
 * Contract for location data: reverse geocoding string coordinates, reading the possibly null user
 * location, saving it, and searching by query.
 */
package com.jalberex.domain.repositories

import com.jalberex.domain.models.Location
import com.jalberex.domain.models.Resource

interface LocationRepository {

    suspend fun getReverseGeocode(latitude: String, longitude: String): Location

    suspend fun getUserLocation(): Location?

    suspend fun saveUserLocation(location: Location)

    suspend fun searchLocation(query: String): Resource<List<Location>>

}
