/*
 * Reads and writes rows of the SettingsEntity table through a SqlDriver. Each read returns a Query
 * that runs its SQL on execute and maps every cursor row through a mapper. Each Query is built
 * with one of three listener lists. Every write runs its statement and then notifies all three
 * lists, so queries attached to them can re-run and see the new rows.
 */
package com.jalberex.phweather.database.database

import com.jalberex.phweather.database.SettingsEntity
import com.jalberex.phweather.database.SettingsQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class SettingsQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), SettingsQueries {
  /**
   * Listener list for selectById queries; a copy-on-write list lets notification iterate over it
   * while queries are attached or detached.
   */
  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectLast: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position: 0 is id, narrowed from Long to Int, then the three strings. A
   * NULL in any column throws at the `!!`.
   */
  public override fun <T : Any> selectById(id: String, mapper: (
    id: Int,
    measurementUnit: String,
    weatherProvider: String,
    mapProvider: String
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  /**
   * Convenience overload that builds a SettingsEntity from each row; same column order and null
   * behaviour as the mapper version.
   */
  public override fun selectById(id: String): Query<SettingsEntity> = selectById(id) { id_,
      measurementUnit, weatherProvider, mapProvider ->
    SettingsEntity(
      id_,
      measurementUnit,
      weatherProvider,
      mapProvider
    )
  }

  /**
   * Returns every row in whatever order SQLite yields. An empty table gives an empty result, not
   * an error.
   */
  public override fun <T : Any> selectAll(mapper: (
    id: Int,
    measurementUnit: String,
    weatherProvider: String,
    mapProvider: String
  ) -> T): Query<T> = Query(-845838734, selectAll, driver, "Settings.sq", "selectAll",
      "SELECT * FROM SettingsEntity") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  public override fun selectAll(): Query<SettingsEntity> = selectAll { id, measurementUnit,
      weatherProvider, mapProvider ->
    SettingsEntity(
      id,
      measurementUnit,
      weatherProvider,
      mapProvider
    )
  }

  /**
   * The highest id sorts first and LIMIT 1 keeps only it, so the result has at most one row. For
   * ids 1, 2 and 5 it returns the row with id 5, and none when the table is empty.
   */
  public override fun <T : Any> selectLast(mapper: (
    id: Int,
    measurementUnit: String,
    weatherProvider: String,
    mapProvider: String
  ) -> T): Query<T> = Query(-450879515, selectLast, driver, "Settings.sq", "selectLast",
      "SELECT * FROM SettingsEntity ORDER BY id DESC LIMIT 1") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!
    )
  }

  public override fun selectLast(): Query<SettingsEntity> = selectLast { id, measurementUnit,
      weatherProvider, mapProvider ->
    SettingsEntity(
      id,
      measurementUnit,
      weatherProvider,
      mapProvider
    )
  }

  /**
   * A null id is bound as SQL NULL. With OR REPLACE, a row that clashes on a unique key is
   * replaced instead of making the insert fail.
   */
  public override fun insert(
    id: Int?,
    measurementUnit: String,
    weatherProvider: String,
    mapProvider: String
  ) {
    driver.execute(1494193772,
        """INSERT OR REPLACE
      |INTO SettingsEntity(
      |    id,
      |    measurementUnit,
      |    weatherProvider,
      |    mapProvider
      |) VALUES (?, ?,?,?)""".trimMargin(), 4) {
          bindLong(1, id?.toLong())
          bindString(2, measurementUnit)
          bindString(3, weatherProvider)
          bindString(4, mapProvider)
        }
    // All three lists are notified, because an insert can change the result of any read.
    notifyQueries(1494193772) { database.settingsQueries.selectAll +
        database.settingsQueries.selectById + database.settingsQueries.selectLast }
  }

  /**
   * Same statement as insert, but the id comes from the entity and is always bound as a number.
   */
  public override fun insertObject(SettingsEntity: SettingsEntity) {
    driver.execute(-703748917, """
        |INSERT OR REPLACE INTO SettingsEntity(
        |    id,
        |    measurementUnit,
        |    weatherProvider,
        |    mapProvider
        |) VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindLong(1, SettingsEntity.id.toLong())
          bindString(2, SettingsEntity.measurementUnit)
          bindString(3, SettingsEntity.weatherProvider)
          bindString(4, SettingsEntity.mapProvider)
        }
    notifyQueries(-703748917) { database.settingsQueries.selectAll +
        database.settingsQueries.selectById + database.settingsQueries.selectLast }
  }

  public override fun delete() {
    // There is no WHERE clause, so every settings row is removed.
    driver.execute(1342527838, """DELETE FROM SettingsEntity""", 0)
    notifyQueries(1342527838) { database.settingsQueries.selectAll +
        database.settingsQueries.selectById + database.settingsQueries.selectLast }
  }

  /**
   * Keeps the id so that each re-execution after a notification binds the same value again.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-451155679,
        """
    |SELECT * FROM SettingsEntity
    |WHERE id LIKE ?
    """.trimMargin(), 1) {
          // The id is bound as text and compared with LIKE rather than `=`.
          bindString(1, id)
        }

    override fun toString(): String = "Settings.sq:selectById"
  }
}
