/*
 * Declares the preference keys and the single Context-bound preferences DataStore that holds them.
 */
package com.jalberex.phweather.datastore

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

object PreferenceKeys {
    /**
     * The DataStore's file on disk is named after this value, so changing it starts from an empty
     * store.
     */
    internal const val DATASTORE_NAME = "phweather_preference"
    /**
     * A key's name identifies its stored entry, so renaming a key leaves earlier saved data out of
     * reach.
     */
    internal val SELECTED_LOCATION_ID = intPreferencesKey(name = "selected_location_id")
    internal val IS_ACKNOWLEDGED = booleanPreferencesKey(name = "is_acknowledged")
    internal val LAST_APP_VERSION = longPreferencesKey(name = "last_app_version")
}

/**
 * The one store that all three preferences read and write.
 */
internal val Context.dataStore by preferencesDataStore(name = PreferenceKeys.DATASTORE_NAME)
