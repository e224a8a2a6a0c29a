/*
 * Runs the UserActivityEntity SQL statements through the SqlDriver and turns each cursor row into
 * an object built by the caller's mapper. Each select returns a Query that is registered in one of
 * three listener lists. Every write (insert, insertObject, delete) first executes its statement
 * and then notifies all three lists, reached through database.userActivityQueries, so live queries
 * run again. Booleans are stored as 1 or 0 and integers as longs, which are narrowed back with
 * toInt when read.
 */
package com.jalberex.phweather.database.database

import com.jalberex.phweather.database.UserActivityEntity
import com.jalberex.phweather.database.UserActivityQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class UserActivityQueriesImpl(
  private val database: DatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), UserActivityQueries {
  /**
   * Live selectById queries are held here; notifyQueries walks this list after each write so their
   * listeners run again.
   */
  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  internal val selectLast: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position 0 to 2, so they must follow the table's column order. A stored 1
   * maps to true and any other value to false, and the !! calls throw if a column is null.
   */
  override fun <T : Any> selectById(id: String, mapper: (
    id: Int,
    count: Int,
    isRatingGiven: Boolean
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!! == 1L
    )
  }

  override fun selectById(id: String): Query<UserActivityEntity> = selectById(id) { id_, count, isRatingGiven ->
    UserActivityEntity(
      id_,
      count,
      isRatingGiven
    )
  }

  override fun <T : Any> selectAll(mapper: (
    id: Int,
    count: Int,
    isRatingGiven: Boolean
  ) -> T): Query<T> = Query(781070587, selectAll, driver, "UserActivity.sq", "selectAll", "SELECT * FROM UserActivityEntity") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!! == 1L
    )
  }

  override fun selectAll(): Query<UserActivityEntity> = selectAll { id, count, isRatingGiven ->
    UserActivityEntity(
      id,
      count,
      isRatingGiven
    )
  }

  /**
   * Ordering by id descending with LIMIT 1 returns only the row with the highest id, and no row
   * when the table is empty.
   */
  override fun <T : Any> selectLast(mapper: (
    id: Int,
    count: Int,
    isRatingGiven: Boolean
  ) -> T): Query<T> = Query(-1556298116, selectLast, driver, "UserActivity.sq", "selectLast", "SELECT * FROM UserActivityEntity ORDER BY id DESC LIMIT 1") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!! == 1L
    )
  }

  override fun selectLast(): Query<UserActivityEntity> = selectLast { id, count, isRatingGiven ->
    UserActivityEntity(
      id,
      count,
      isRatingGiven
    )
  }

  override fun insert(
    id: Int?,
    count: Int,
    isRatingGiven: Boolean
  ) {
    // INSERT OR REPLACE overwrites the row with a matching key, so inserting the same id twice
    // leaves one row; a null id binds SQL NULL.
    driver.execute(-1682104189, """
        |INSERT OR REPLACE
        |INTO UserActivityEntity(
        |    id,
        |    count,
        |    isRatingGiven
        |) VALUES (?, ?,?)
        """.trimMargin(), 3) {
          bindLong(1, id?.toLong())
          bindLong(2, count.toLong())
          bindLong(3, if (isRatingGiven) 1L else 0L)
        }
    // Notification comes after execute, and all three lists are notified because any of the
    // selects may see the changed row.
    notifyQueries(-1682104189, {database.userActivityQueries.selectById + database.userActivityQueries.selectLast + database.userActivityQueries.selectAll})
  }

  override fun insertObject(UserActivityEntity: UserActivityEntity) {
    driver.execute(2140864930, """INSERT OR REPLACE INTO UserActivityEntity(
        |    id,
        |    count,
        |    isRatingGiven
        |) VALUES (?, ?, ?)
    """.trimMargin(), 3) {
          bindLong(1, UserActivityEntity.id.toLong())
          bindLong(2, UserActivityEntity.count.toLong())
          bindLong(3, if (UserActivityEntity.isRatingGiven) 1L else 0L)
        }
    notifyQueries(2140864930, {database.userActivityQueries.selectById + database.userActivityQueries.selectLast + database.userActivityQueries.selectAll})
  }

  override fun delete() {
    // Removes every row; the 0 means no parameters are bound.
    driver.execute(-1833770123, """DELETE FROM UserActivityEntity""", 0)
    notifyQueries(-1833770123, {database.userActivityQueries.selectById + database.userActivityQueries.selectLast + database.userActivityQueries.selectAll})
  }

  private inner class SelectByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectById, mapper) {
    /**
     * LIKE makes % and _ in id act as wildcards, so an id without them matches only equal text,
     * compared without ASCII case in SQLite.
     */
    override fun execute(): SqlCursor = driver.executeQuery(-1556574280, """
    |SELECT * FROM UserActivityEntity
    |WHERE id LIKE ?
    """.trimMargin(), 1) {
      bindString(1, id)
    }

    override fun toString(): String = "UserActivity.sq:selectById"
  }
}
