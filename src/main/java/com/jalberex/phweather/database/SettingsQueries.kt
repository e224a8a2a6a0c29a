/*
 * Declares the settings table's operations as a SQLDelight Transacter: inserts, deletes, and reads
 * by id, last or all. Each read comes both as a SettingsEntity query and as a mapper over the four
 * columns.
 */
package com.jalberex.phweather.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface SettingsQueries : Transacter {
    fun insertObject(entity: SettingsEntity)

    fun insert(
        id: Int?,
        measurementUnit: String,
        weatherProvider: String,
        mapProvider: String
    )

    fun selectById(id: String): Query<SettingsEntity>

    /**
     * Takes no key, so callers can load settings without knowing any row id.
     */
    fun selectLast(): Query<SettingsEntity>

    fun <T : Any> selectById(id: String, mapper: (Int, String, String, String) -> T): Query<T>

    fun <T : Any> selectLast(mapper: (Int, String, String, String) -> T): Query<T>

    fun delete()

    fun selectAll(): Query<SettingsEntity>

    fun <T : Any> selectAll(mapper: (Int, String, String, String) -> T): Query<T>
}
