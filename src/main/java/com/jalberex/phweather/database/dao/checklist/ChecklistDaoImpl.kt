/*
 * Implements the checklist operations over the SQLDelight checklist queries taken from the
 * provider's database. Lookups pass the Int id to selectById as a String. Flow reads re-run their
 * query when the table changes, and the refresh calls delete, insert and the list Flow in that
 * order.
 */
package com.jalberex.phweather.database.dao.checklist

import com.jalberex.phweather.database.ChecklistEntity
import com.jalberex.phweather.database.ChecklistQueries
import com.jalberex.phweather.database.DatabaseProvider
import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.squareup.sqldelight.runtime.coroutines.mapToList
import com.squareup.sqldelight.runtime.coroutines.mapToOne
import kotlinx.coroutines.flow.Flow

class ChecklistDaoImpl(databaseProvider: DatabaseProvider) : ChecklistDao {

    private val queries: ChecklistQueries = databaseProvider.database.checklistQueries

    /**
     * The entity's own id is never passed; null goes in its place.
     */
    override fun insertChecklist(checklist: ChecklistEntity) =
        queries.insert(null, checklist.name, checklist.checked)

    /**
     * Each element is a separate insert with no enclosing transaction, and an empty list inserts
     * nothing.
     */
    override fun insertChecklists(checklists: List<ChecklistEntity>) =
        checklists.forEach { insertChecklist(it) }

    override fun getChecklist(id: Int) = queries.selectById(id.toString()).executeAsOneOrNull()

    override fun getChecklistFlow(id: Int) = queries.selectById(id.toString())
        .asFlow()
        .mapToOne()

    override fun getChecklistsFlow() = queries.selectAll()
        .asFlow()
        .mapToList()

    /**
     * Clearing first means rows left by earlier calls are gone before the new list is written.
     */
    override fun refreshChecklistsFlow(checklists: List<ChecklistEntity>): Flow<List<ChecklistEntity>> {
        deleteChecklist()
        insertChecklists(checklists)
        return getChecklistsFlow()
    }

    override fun deleteChecklist(id: Int) = queries.deleteById(id)

    override fun deleteChecklist() = queries.delete()

}
