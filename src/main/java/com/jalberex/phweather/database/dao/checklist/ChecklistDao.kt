/*
 * Declares the checklist storage operations: nullable one-shot reads, Flow reads that follow table
 * changes, inserts, deletion by id or of everything, and a replace-all refresh.
 */
package com.jalberex.phweather.database.dao.checklist

import com.jalberex.phweather.database.ChecklistEntity
import kotlinx.coroutines.flow.Flow

interface ChecklistDao {

    fun insertChecklist(checklist: ChecklistEntity)

    fun insertChecklists(checklists: List<ChecklistEntity>)

    fun getChecklist(id: Int): ChecklistEntity?

    fun getChecklistFlow(id: Int): Flow<ChecklistEntity>

    fun getChecklistsFlow(): Flow<List<ChecklistEntity>>

    fun refreshChecklistsFlow(checklists: List<ChecklistEntity>): Flow<List<ChecklistEntity>>

    fun deleteChecklist(id: Int)

    fun deleteChecklist()

}
