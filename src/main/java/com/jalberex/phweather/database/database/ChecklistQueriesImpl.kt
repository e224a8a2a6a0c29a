/*
 * Runs the SQL for the ChecklistEntity table through a shared SqlDriver and turns each cursor row
 * into an object built by the caller. Read methods return Query objects that join the selectById
 * or selectAll listener lists. Every write runs its statement and then notifies both lists, so
 * live queries re-run after any change. Columns are read by position: id, then name, then checked,
 * which is stored as an integer.
 */
package com.jalberex.phweather.database.database

import com.jalberex.phweather.database.ChecklistEntity
import com.jalberex.phweather.database.ChecklistQueries
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ChecklistQueriesImpl(
   private val database: DatabaseImpl,
   private val driver: SqlDriver
) : TransacterImpl(driver), ChecklistQueries {

  /**
   * Listener registry for live selectById queries; a copy-on-write list, so it can be changed
   * while it is being iterated during a notification.
   */
  internal val selectById: MutableList<Query<*>> = copyOnWriteList()

  internal val selectAll: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Column 2 maps to true only when it equals 1, so 0 or any other number reads as false; the !!
   * calls rely on the NOT NULL columns.
   */
  override fun <T : Any> selectById(id: String, mapper: (
    id: Int,
    name: String,
    checked: Boolean
  ) -> T): Query<T> = SelectByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getLong(2)!! == 1L
    )
  }

  override fun selectById(id: String): Query<ChecklistEntity> = selectById(id) { id_, name, checked
      ->
    ChecklistEntity(
      id_,
      name,
      checked
    )
  }

  /**
   * Unlike selectById, this builds a plain library Query from fixed SQL, because there is no
   * parameter to bind.
   */
  override fun <T : Any> selectAll(mapper: (
    id: Int,
    name: String,
    checked: Boolean
  ) -> T): Query<T> = Query(-308003245, selectAll, driver, "Checklist.sq", "selectAll",
      "SELECT * FROM ChecklistEntity") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getLong(2)!! == 1L
    )
  }

  override fun selectAll(): Query<ChecklistEntity> = selectAll { id, name, checked ->
    ChecklistEntity(
      id,
      name,
      checked
    )
  }

  /**
   * A null id binds SQL NULL, which SQLite replaces with a fresh key for the AUTOINCREMENT primary
   * key; a non-null id that already exists has its row replaced.
   */
  override fun insert(
    id: Int?,
    name: String,
    checked: Boolean
  ) {
    driver.execute(-303443413, """
        |INSERT OR REPLACE
        |INTO ChecklistEntity(
        |    id,
        |    name,
        |    checked
        |) VALUES (?, ?,?)
        """.trimMargin(), 3) {
          bindLong(1, id?.toLong())
          bindString(2, name)
          bindLong(3, if (checked) 1L else 0L)
        }
    // Both lists are notified because an insert or a replace can change the result of either
    // select.
    notifyQueries(-303443413) { database.checklistQueries.selectById +
        database.checklistQueries.selectAll }
  }

  /**
   * Same upsert as insert, but the id always comes from the entity, so it can't request a
   * generated key.
   */
  override fun insertObject(entity: ChecklistEntity) {
    driver.execute(1725289802, """
        |INSERT OR REPLACE INTO ChecklistEntity(
        |    id,
        | name,
        |     checked
        |) VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindLong(1, entity.id.toLong())
          bindString(2, entity.name)
          bindLong(3, if (entity.checked) 1L else 0L)
        }
    notifyQueries(1725289802) { database.checklistQueries.selectById +
        database.checklistQueries.selectAll }
  }

  /**
   * Removes at most one row, since id is the primary key; an absent id changes nothing but still
   * notifies.
   */
  override fun deleteById(id: Int) {
    driver.execute(-1832546673, """
        |DELETE FROM ChecklistEntity
        |WHERE id = ?
        """.trimMargin(), 1) {
          bindLong(1, id.toLong())
        }
    notifyQueries(-1832546673) { database.checklistQueries.selectById +
        database.checklistQueries.selectAll }
  }

  override fun delete() {
    // Clears every row; the 0 tells the driver there are no parameters to bind.
    driver.execute(-455109347, """DELETE FROM ChecklistEntity""", 0)
    notifyQueries(-455109347) { database.checklistQueries.selectById +
        database.checklistQueries.selectAll }
  }

  /**
   * Keeps its own id so each execute binds it again; the super constructor registers it in
   * selectById.
   */
  private inner class SelectByIdQuery<out T : Any>(
    public val id: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(selectById, mapper) {
    /**
     * The id is bound as text and matched with LIKE, so % and _ in it act as wildcards.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(-958124704, """
    |SELECT * FROM ChecklistEntity
    |WHERE id LIKE ?
    """.trimMargin(), 1) {
      bindString(1, id)
    }

    public override fun toString(): String = "Checklist.sq:selectById"
  }
}
