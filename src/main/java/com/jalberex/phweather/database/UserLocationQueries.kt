/*
 * Declares the user location table's operations as a SQLDelight Transacter, mirroring
 * LocationQueries but adding selectLast. Reads return a Query that yields UserLocationEntity, or
 * pass the seven columns to a caller's mapper.
 */
package com.jalberex.phweather.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface UserLocationQueries : Transacter {
    /**
     * Takes no key, so callers can load a stored user location without knowing its id.
     */
    fun selectLast(): Query<UserLocationEntity>

    fun <T : Any> selectLast(mapper: (Int, String, String, String, Float, Float, String?) -> T): Query<T>

    fun insertObject(entity: UserLocationEntity)

    /**
     * Takes the same values as insertObject, except that the id may be null.
     */
    fun insert(
        id: Int?,
        country: String,
        state: String,
        city: String,
        latitude: Float,
        longitude: Float,
        image: String?
    )

    fun selectById(id: String): Query<UserLocationEntity>

    fun <T : Any> selectById(id: String, mapper: (Int, String, String, String, Float, Float, String?) -> T): Query<T>

    fun delete()

    fun selectAll(): Query<UserLocationEntity>

    fun <T : Any> selectAll(mapper: (Int, String, String, String, Float, Float, String?) -> T): Query<T>
}
