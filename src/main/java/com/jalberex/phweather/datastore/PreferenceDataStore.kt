/*
 * Contract for one stored value: observed, read once, or overwritten.
 */
package com.jalberex.phweather.datastore

import kotlinx.coroutines.flow.Flow

interface PreferenceDataStore<T> {
    val readFlow: Flow<T>
    suspend fun read(): T
    suspend fun write(data: T)
}
