/*
 * Declares suspend operations to store, fetch by id, list, fetch the latest and clear saved
 * Location records.
 */
package com.jalberex.data.repositories.datasources.local

import com.jalberex.domain.models.Location

interface UserLocationDataSourceLocal {
    suspend fun add(location: Location)
    suspend fun get(id: Long): Location?
    suspend fun getAll(): List<Location>
    suspend fun getLast(): Location?
    suspend fun clear()
}
