/*
 * Room type converters that store a list of AlertEntity as JSON text and read it back through one
 * Moshi list adapter.
 */
package com.jalberex.data.db

import androidx.room.TypeConverter
import com.jalberex.data.db.models.AlertEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Stores a list of alerts as one JSON text column; null stays null, apart from an empty list.
 */
class AlertsConverter {

    /**
     * The adapter is built once per converter instance and uses the reflective Kotlin factory, so
     * AlertEntity needs no generated adapter.
     */
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter<List<AlertEntity>>(Types.newParameterizedType(List::class.java, AlertEntity::class.java))

    @TypeConverter
    fun fromAlerts(alerts: List<AlertEntity>?): String? = alerts?.let { adapter.toJson(it) }

    /**
     * If the stored text is not valid JSON for this list, fromJson throws instead of returning
     * null.
     */
    @TypeConverter
    fun toAlerts(json: String?): List<AlertEntity>? = json?.let { adapter.fromJson(it) }
}
