package com.jalberex.phweather.domain.repository

import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.checklist.Checklist
import kotlinx.coroutines.flow.Flow

interface ChecklistRepository {

    fun getChecklist(id: Int): Resource<Checklist?>

    /**
     * Like getChecklist, this flow's Resource may carry a null checklist, so collectors must
     * handle absence.
     */
    fun getChecklistFlow(id: Int): Flow<Resource<Checklist?>>

    fun getChecklistsFlow(): Flow<Resource<List<Checklist>>>

    fun refreshChecklist(checklists: List<Checklist>): Flow<Resource<List<Checklist>>>

    suspend fun saveChecklist(checklist: Checklist)

    suspend fun deleteChecklist(id: Int)
}
