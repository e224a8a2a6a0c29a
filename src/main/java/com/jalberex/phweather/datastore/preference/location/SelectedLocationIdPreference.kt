/*
 * Keeps the selected location id as one Int in the app's Preferences DataStore. It offers a live
 * flow, a one-shot read and a suspending write, all on the same key. Both reads return -1 while
 * the key is unset.
 */
package com.jalberex.phweather.datastore.preference.location

import android.content.Context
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

class SelectedLocationIdPreference(private val context: Context) : PreferenceDataStore<Int> {

    override val readFlow: Flow<Int> =
        context.dataStore.data
            // Read errors fall back to empty preferences; anything else is rethrown.
            .catch { exception ->
                if (exception is IOException) emit(emptyPreferences())
                else throw exception
            }
            .map { preferences -> preferences[PreferenceKeys.SELECTED_LOCATION_ID] ?: DEFAULT }

    /**
     * Takes only the first snapshot of data. There is no catch here, so an IOException reaches the
     * caller instead of yielding the default.
     */
    override suspend fun read(): Int =
        context.dataStore.data
            .first()
            .let { preferences -> preferences[PreferenceKeys.SELECTED_LOCATION_ID] ?: DEFAULT }

    override suspend fun write(data: Int) {
        // edit applies the change atomically and suspends until it is persisted. Collectors of
        // readFlow then receive the new id.
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.SELECTED_LOCATION_ID] = data
        }
    }

    companion object {
        /**
         * Returned whenever no id has been written yet, such as before the first write.
         */
        private const val DEFAULT = -1
    }
}
