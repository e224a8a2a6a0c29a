/*
 * Reads and writes the UserLocationEntity table through an SQLDelight driver. Each select comes in
 * two forms: a generic one that hands cursor columns 0–6 to a caller-supplied mapper, and one that
 * builds a UserLocationEntity from them. Every select Query shares one of three listener lists.
 * After each write runs its SQL, it passes all three lists to notifyQueries, so observers of any
 * select re-run. Columns 0–5 are read with !!, so a null in any of them throws; only image (column
 * 6) may be null.
 */
package com.jalberex.phweather.database.database

import com.jalberex.phweather.database.UserLocationEntity
import com.jalberex.phweather.database.UserLocationQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class UserLocationQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver),
    UserLocationQueries {
  /**
   * Shared by every Query returned from selectById. notifyQueries reads this list to reach their
   * listeners. The copy-on-write list lets listeners attach or detach while a notification is
   * iterating over it.
   */
  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectLast: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column 0 is read as a Long and narrowed with toInt, and the coordinates are read as Double and
   * narrowed to Float. The id argument is a String matched with LIKE (see SelectByIdQuery), so it
   * can match more than one row.
   */
  public override fun <T : Any> selectById(id: String, mapper: (
    id: Int,
    country: String,
    state: String,
    city: String,
    latitude: Float,
    longitude: Float,
    image: String?
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getDouble(4)!!.toFloat(),
      cursor.getDouble(5)!!.toFloat(),
      cursor.getString(6)
    )
  }

  public override fun selectById(id: String): Query<UserLocationEntity> = selectById(id) { id_,
      country, state, city, latitude, longitude, image ->
    UserLocationEntity(
      id_,
      country,
      state,
      city,
      latitude,
      longitude,
      image
    )
  }

  /**
   * The numeric first argument identifies this statement to the driver. The other identifier
   * strings label the query's origin.
   */
  public override fun <T : Any> selectAll(mapper: (
    id: Int,
    country: String,
    state: String,
    city: String,
    latitude: Float,
    longitude: Float,
    image: String?
  ) -> T): Query<T> = Query(-1330462187, selectAll, driver, "UserLocation.sq", "selectAll", "SELECT * FROM UserLocationEntity") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getDouble(4)!!.toFloat(),
      cursor.getDouble(5)!!.toFloat(),
      cursor.getString(6)
    )
  }

  public override fun selectAll(): Query<UserLocationEntity> = selectAll { id, country, state, city,
      latitude, longitude, image ->
    UserLocationEntity(
      id,
      country,
      state,
      city,
      latitude,
      longitude,
      image
    )
  }

  /**
   * Sorting by id descending and taking one row yields the highest id. On an empty table the query
   * returns no rows.
   */
  public override fun <T : Any> selectLast(mapper: (
    id: Int,
    country: String,
    state: String,
    city: String,
    latitude: Float,
    longitude: Float,
    image: String?
  ) -> T): Query<T> = Query(1705662626, selectLast, driver, "UserLocation.sq", "selectLast", "SELECT * FROM UserLocationEntity ORDER BY id DESC LIMIT 1") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getDouble(4)!!.toFloat(),
      cursor.getDouble(5)!!.toFloat(),
      cursor.getString(6)
    )
  }

  public override fun selectLast(): Query<UserLocationEntity> = selectLast { id, country, state, city,
      latitude, longitude, image ->
    UserLocationEntity(
      id,
      country,
      state,
      city,
      latitude,
      longitude,
      image
    )
  }

  public override fun insert(
    id: Int?,
    country: String,
    state: String,
    city: String,
    latitude: Float,
    longitude: Float,
    image: String?
  ) {
    // With OR REPLACE, a row that conflicts with an existing one replaces it instead of failing. A
    // null id is bound as SQL NULL.
    driver.execute(-1134185047, """
    |INSERT OR REPLACE
    |INTO UserLocationEntity(
    |    id,
    |    country,
    |    state,
    |    city,
    |    latitude,
    |    longitude,
    |    image
    |) VALUES (?, ?,?,?,?,?,?)
    """.trimMargin(), 7) {
      bindLong(1, id?.toLong())
      bindString(2, country)
      bindString(3, state)
      bindString(4, city)
      // Float values are widened to Double for binding, and the selects narrow them back to Float
      // when reading.
      bindDouble(5, latitude.toDouble())
      bindDouble(6, longitude.toDouble())
      bindString(7, image)
    }
    // All three lists are notified on every insert, whatever row changed. For example, a
    // selectById("5") observer re-runs even when row 9 was written.
    notifyQueries(-1134185047, {database.userLocationQueries.selectAll + database.userLocationQueries.selectById + database.userLocationQueries.selectLast})
  }

  /**
   * Runs the same upsert as insert, but takes every value from the entity. Here id is non-null, so
   * a NULL id is never bound.
   */
  public override fun insertObject(UserLocationEntity: UserLocationEntity) {
    driver.execute(1559011912, """
    |INSERT OR REPLACE INTO UserLocationEntity(
    |    id,
    |    country,
    |    state,
    |    city,
    |    latitude,
    |    longitude,
    |    image
    |) VALUES (?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 7) {
      bindLong(1, UserLocationEntity.id.toLong())
      bindString(2, UserLocationEntity.country)
      bindString(3, UserLocationEntity.state)
      bindString(4, UserLocationEntity.city)
      bindDouble(5, UserLocationEntity.latitude.toDouble())
      bindDouble(6, UserLocationEntity.longitude.toDouble())
      bindString(7, UserLocationEntity.image)
    }
    notifyQueries(1559011912, {database.userLocationQueries.selectAll + database.userLocationQueries.selectById + database.userLocationQueries.selectLast})
  }

  /**
   * Has no WHERE clause, so every row is removed. Observers of all three selects are then
   * notified.
   */
  public override fun delete() {
    driver.execute(-1285850981, """DELETE FROM UserLocationEntity""", 0)
    notifyQueries(-1285850981, {database.userLocationQueries.selectAll + database.userLocationQueries.selectById + database.userLocationQueries.selectLast})
  }

  private inner class SelectByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectById, mapper) {
    /**
     * Because the id is bound to a LIKE pattern, the wildcards % and _ inside it take effect. For
     * example, "1%" matches ids 1, 10 and 123.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(1705386462, """
    |SELECT * FROM UserLocationEntity
    |WHERE id LIKE ?
    """.trimMargin(), 1) {
      bindString(1, id)
    }

    /**
     * Gives the query a fixed label of file and query name, whatever id is bound.
     */
    public override fun toString(): String = "UserLocation.sq:selectById"
  }
}
