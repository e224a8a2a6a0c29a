/*
 * Contract for place search, with results wrapped in Resource, and reverse geocoding from
 * coordinate strings.
 */
package com.jalberex.data.repositories.datasources.remote

import com.jalberex.domain.models.Location
import com.jalberex.domain.models.Resource

interface LocationDataSourceRemote {
    suspend fun searchLocation(query: String) : Resource<List<Location>>
    suspend fun getReverseGeocode(latitude: String, longitude: String) : Location
}
