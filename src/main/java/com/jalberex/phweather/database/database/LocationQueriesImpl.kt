/*
 * Maps the LocationEntity table onto SQLDelight queries. Reads return Query objects whose cursor
 * mappers turn each row's columns, by position, into typed values. Writes go straight through the
 * driver. Each reader query is tied to one of two listener lists, and every insert or delete
 * passes both lists to notifyQueries so that live selectAll and selectById queries are told to
 * re-run.
 */
package com.jalberex.phweather.database.database

import com.jalberex.phweather.database.LocationEntity
import com.jalberex.phweather.database.LocationQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class LocationQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), LocationQueries {
  /**
   * Listener list handed to each SelectByIdQuery; the write methods include it when they call
   * notifyQueries.
   */
  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column order follows SELECT *. Column 0 is read as Long and narrowed to Int, columns 1 to 3
   * are text, and columns 4 and 5 are doubles narrowed to Float. Only column 6, image, may be
   * null; each !! throws if its column comes back null.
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

  public override fun selectById(id: String): Query<LocationEntity> = selectById(id) { id_, country, state, city, latitude, longitude, image ->
    LocationEntity(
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
   * Same positional mapping as selectById, but over every row with nothing bound, and registered
   * on the selectAll list.
   */
  public override fun <T : Any> selectAll(mapper: (
    id: Int,
    country: String,
    state: String,
    city: String,
    latitude: Float,
    longitude: Float,
    image: String?
  ) -> T): Query<T> = Query(-1215397856, selectAll, driver, "Location.sq", "selectAll", "SELECT * FROM LocationEntity") { cursor ->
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

  public override fun selectAll(): Query<LocationEntity> = selectAll { id, country, state, city, latitude, longitude, image ->
    LocationEntity(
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
  ): Unit {
    // With INSERT OR REPLACE, a row that collides with an existing key is replaced instead of
    // failing the statement.
    driver.execute(-624252034, """
        |INSERT OR REPLACE
        |INTO LocationEntity(
        |    id,
        |    country,
        |    state,
        |    city,
        |    latitude,
        |    longitude,
        |    image
        |) VALUES (?, ?,?,?,?,?,?)
        """.trimMargin(), 7) {
      // Indices are 1-based and follow the column list above; a null id binds NULL.
      bindLong(1, id?.toLong())
      bindString(2, country)
      bindString(3, state)
      bindString(4, city)
      bindDouble(5, latitude.toDouble())
      bindDouble(6, longitude.toDouble())
      bindString(7, image)
    }
    notifyQueries(-624252034) { database.locationQueries.selectAll + database.locationQueries.selectById }
  }

  /**
   * Same statement as insert but every value comes from the entity, so id is never bound as null
   * here.
   */
  override fun insertObject(entity: LocationEntity): Unit {
    driver.execute(2056594525, """
        |INSERT OR REPLACE INTO LocationEntity(
        |    id,
        |    country,
        |    state,
        |    city,
        |    latitude,
        |    longitude,
        |    image
        |) VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
      bindLong(1, entity.id.toLong())
      bindString(2, entity.country)
      bindString(3, entity.state)
      bindString(4, entity.city)
      bindDouble(5, entity.latitude.toDouble())
      bindDouble(6, entity.longitude.toDouble())
      bindString(7, entity.image)
    }
    notifyQueries(2056594525) { database.locationQueries.selectAll + database.locationQueries.selectById }
  }

  public override fun delete(): Unit {
    // Deletes every row, with no parameters to bind.
    driver.execute(-775917968, """DELETE FROM LocationEntity""", 0)
    notifyQueries(-775917968) { database.locationQueries.selectAll + database.locationQueries.selectById }
  }

  private inner class SelectByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectById, mapper) {
    /**
     * Matches with LIKE, not =, so '%' and '_' inside the given id act as wildcards and one call
     * may return several rows.
     */
    override fun execute(): SqlCursor = driver.executeQuery(977413427, """
        |SELECT * FROM LocationEntity
        |WHERE id LIKE ?
        """.trimMargin(), 1) {
      bindString(1, id)
    }

    override fun toString(): String = "Location.sq:selectById"
  }
}
