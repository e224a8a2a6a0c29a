/*
 * Keeps one Long under a single key in the app's preferences DataStore, offering both a continuous
 * flow and a one-shot suspend read, each falling back to -1 when nothing is stored.
 */
package com.jalberex.phweather.datastore.preference.releasenotes

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import com.jalberex.phweather.datastore.PreferenceDataStore
import com.jalberex.phweather.datastore.PreferenceKeys
import com.jalberex.phweather.datastore.dataStore
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * Allows storing and retrieving the App version that was last installed on this device.
 **/
class LastAppVersionPreference(private val context: Context) : PreferenceDataStore<Long> {

    /**
     * An IOException while reading is replaced by empty preferences, so observers get DEFAULT
     * instead of a failed flow; any other error is rethrown.
     */
    override val readFlow: Flow<Long> = context.dataStore.data
        .catch {
            if (it is IOException) {
                this.emit(value = emptyPreferences())
            } else {
                throw it
            }
        }.map { preferences ->
            preferences[PreferenceKeys.LAST_APP_VERSION] ?: DEFAULT
        }

    /**
     * This takes only the current snapshot and has no catch, so a read IOException reaches the
     * caller.
     */
    override suspend fun read(): Long {
        return context.dataStore.data
            .first()
            .run {
                this[PreferenceKeys.LAST_APP_VERSION] ?: DEFAULT
            }
    }

    /**
     * edit applies the change atomically and suspends until it is persisted.
     */
    override suspend fun write(data: Long) {
        context.dataStore.edit { preferences: MutablePreferences ->
            preferences[PreferenceKeys.LAST_APP_VERSION] = data
        }
    }

    companion object {
        // Returned when no app version has been stored yet.
        private const val DEFAULT = -1L
    }
}
