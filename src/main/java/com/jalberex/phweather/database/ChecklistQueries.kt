/*
 * Declares the checklist table's operations as a SQLDelight Transacter, so calls can share a
 * transaction. Writes return nothing, while reads return Query objects that yield ChecklistEntity
 * rows or hand each row's three columns to a caller's mapper.
 */
package com.jalberex.phweather.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ChecklistQueries : Transacter {
    fun deleteById(id: Int)

    fun delete()

    fun insertObject(entity: ChecklistEntity)

    /**
     * The id is nullable here, unlike insertObject, whose entity always carries an Int id.
     */
    fun insert(
        id: Int?,
        name: String,
        checked: Boolean
    )

    /**
     * Takes the id as a String, although rows hold it as an Int.
     */
    fun selectById(id: String): Query<ChecklistEntity>

    fun <T : Any> selectById(id: String, mapper: (Int, String, Boolean) -> T): Query<T>

    fun selectAll(): Query<ChecklistEntity>

    fun <T : Any> selectAll(mapper: (Int, String, Boolean) -> T): Query<T>
}
