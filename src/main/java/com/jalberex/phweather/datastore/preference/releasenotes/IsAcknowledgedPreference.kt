/*
 * Keeps one Boolean acknowledgment flag in the app's Preferences DataStore. It exposes the flag as
 * a continuous flow and as one-shot suspend read and write calls, giving false whenever the key is
 * absent.
 */
package com.jalberex.phweather.datastore.preference.releasenotes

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

class IsAcknowledgedPreference(private val context: Context) : PreferenceDataStore<Boolean> {

    /**
     * Emits the flag again on every DataStore update, so collectors see later writes; an
     * unreadable store maps to DEFAULT rather than ending the flow.
     */
    override val readFlow: Flow<Boolean> = context.dataStore.data
        .catch { exception ->
            // Read failures fall back to empty preferences; anything else is rethrown.
            if (exception is IOException) {
                emit(emptyPreferences())
            } else {
                throw exception
            }
        }
        .map { preferences ->
            preferences[PreferenceKeys.IS_ACKNOWLEDGED] ?: DEFAULT
        }

    override suspend fun write(data: Boolean) {
        // edit applies the change as an atomic read-modify-write and suspends until it is
        // persisted.
        context.dataStore.edit { preferences ->
            preferences[PreferenceKeys.IS_ACKNOWLEDGED] = data
        }
    }

    override suspend fun read(): Boolean {
        // Takes only the current snapshot; unlike readFlow there is no catch here, so an
        // IOException reaches the caller.
        val preferences = context.dataStore.data.first()

        return preferences[PreferenceKeys.IS_ACKNOWLEDGED] ?: DEFAULT
    }

    // region companion

    companion object {
        /**
         * Returned by both read paths while the key has never been written.
         */
        private const val DEFAULT = false
    }

    // endregion
}
