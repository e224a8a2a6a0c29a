/*
 * Declares the location table's operations as a SQLDelight Transacter, so calls can be grouped in
 * a transaction. Every read returns a Query that yields LocationEntity, or whatever a caller's
 * mapper builds from the seven columns.
 */
package com.jalberex.phweather.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface LocationQueries : Transacter {

    fun insertObject(entity: LocationEntity)

    fun insert(
        id: Int?,
        country: String,
        state: String,
        city: String,
        latitude: Float,
        longitude: Float,
        image: String?
    )

    fun selectById(id: String): Query<LocationEntity>

    /**
     * The mapper receives the columns in LocationEntity's field order, with the image last and
     * nullable.
     */
    fun <T : Any> selectById(id: String, mapper: (Int, String, String, String, Float, Float, String?) -> T): Query<T>

    fun delete()

    fun selectAll(): Query<LocationEntity>

    fun <T : Any> selectAll(mapper: (Int, String, String, String, Float, Float, String?) -> T): Query<T>
}
