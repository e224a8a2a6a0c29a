/*
 * Declares reads of a user location by id or as the last stored one, each one-shot or as a flow,
 * plus saving it.
 */
package com.jalberex.phweather.domain.repository

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.location.Location
import kotlinx.coroutines.flow.Flow

interface UserLocationRepository {

    fun getUserLocation(id: Int): Resource<Location?>

    fun getUserLocationFlow(id: Int): Flow<Resource<Location?>>

    fun getLastUserLocation(): Resource<Location?>

    fun getLastUserLocationFlow(): Flow<Resource<Location?>>

    suspend fun saveUserLocation(location: Location)
}
