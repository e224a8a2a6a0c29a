/*
 * Declares the user activity table's operations as a SQLDelight Transacter. Reads by last, id or
 * all each return a Query that yields UserActivityEntity or a mapper's result.
 */
package com.jalberex.phweather.database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface UserActivityQueries: Transacter {
    fun selectLast(): Query<UserActivityEntity>

    /**
     * The mapper receives id, count and isRatingGiven in that order.
     */
    fun <T : Any> selectLast(mapper: (Int, Int, Boolean) -> T): Query<T>

    fun insertObject(entity: UserActivityEntity)

    /**
     * The id is nullable here, unlike insertObject, whose entity always holds an Int id.
     */
    fun insert(
        id: Int?,
        count: Int,
        isRatingGiven: Boolean
    )

    fun selectById(id: String): Query<UserActivityEntity>

    fun <T : Any> selectById(id: String, mapper: (Int, Int, Boolean) -> T): Query<T>

    fun selectAll(): Query<UserActivityEntity>

    fun delete()

    fun <T : Any> selectAll(mapper: (Int, Int, Boolean) -> T): Query<T>
}
