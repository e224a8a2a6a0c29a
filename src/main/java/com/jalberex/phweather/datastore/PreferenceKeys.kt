package com.jalberex.phweather.datastore

import androidx.datastore.preferences.core.booleanKey
import androidx.datastore.preferences.core.intKey
import androidx.datastore.preferences.core.longKey

/**
 * The key name strings are what is persisted; renaming one loses the value stored under the old
 * name.
 */
object PreferenceKeys {
    internal const val DATASTORE_NAME = "phweather_preference"
    internal val SELECTED_LOCATION_ID = intKey(name = "selected_location_id")
    internal val IS_ACKNOWLEDGED = booleanKey(name = "is_acknowledged")
    internal val LAST_APP_VERSION = longKey(name = "last_app_version")
}
