/*
 * Declares suspend operations to store, fetch by id, list, fetch the latest and clear cached
 * OneForecast snapshots.
 */
package com.jalberex.data.repositories.datasources.local

import com.jalberex.domain.models.OneForecast

interface ForecastDataSourceLocal {
    suspend fun add(oneForecast: OneForecast)
    suspend fun get(id: Long): OneForecast?
    suspend fun getAll(): List<OneForecast>
    suspend fun getLast(): OneForecast?
    suspend fun clear()
}
