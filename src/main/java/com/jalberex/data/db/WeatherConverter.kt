/*
 * Room type converters that store a list of WeatherEntity as JSON text and read it back through a
 * single Moshi list adapter.
 */
package com.jalberex.data.db

import androidx.room.TypeConverter
import com.jalberex.data.db.models.WeatherEntity
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * Stores a list of weather as one JSON text column; null stays null.
 */
class WeatherConverter {

    /**
     * The adapter is built once per converter instance with the reflective Kotlin factory, so
     * WeatherEntity needs no generated adapter.
     */
    private val adapter = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
        .adapter<List<WeatherEntity>>(Types.newParameterizedType(List::class.java, WeatherEntity::class.java))

    @TypeConverter
    fun fromWeatherList(weather: List<WeatherEntity>?): String? = weather?.let { adapter.toJson(it) }

    /**
     * Text that does not match the list shape makes fromJson throw instead of returning null.
     */
    @TypeConverter
    fun toWeatherList(json: String?): List<WeatherEntity>? = json?.let { adapter.fromJson(it) }
}
