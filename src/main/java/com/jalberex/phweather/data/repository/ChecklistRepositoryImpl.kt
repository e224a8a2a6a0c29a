/*
 * Adapts the checklist DAO to the domain repository by converting domain checklists to entities on
 * the way in and entities back to domain checklists on the way out. Reads come back wrapped in
 * Resource. The one-shot read catches any Throwable and returns Resource.Error with a mapped error
 * type. The flow reads map each emission to Resource.Success and route failures through
 * handleDatabaseError.
 */
package com.jalberex.phweather.data.repository

import com.jalberex.phweather.database.ChecklistEntity
import com.jalberex.phweather.database.dao.checklist.ChecklistDao
import com.jalberex.phweather.database.ext.handleDatabaseError
import com.jalberex.phweather.database.mapper.toDatabaseErrorType
import com.jalberex.phweather.database.mapper.toDomainModel
import com.jalberex.phweather.database.mapper.toEntityModel
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.checklist.Checklist
import com.jalberex.phweather.domain.repository.ChecklistRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ChecklistRepositoryImpl(
    private val checklistDao: ChecklistDao
) : ChecklistRepository {

    /**
     * Save and delete have no error handling here, so any exception from the DAO reaches the
     * caller.
     */
    override suspend fun saveChecklist(checklist: Checklist) {
        checklistDao.insertChecklist(checklist.toEntityModel())
    }

    /**
     * A missing row gives Success(null), not an error, because the DAO result is nullable and is
     * mapped with a safe call.
     */
    override fun getChecklist(id: Int): Resource<Checklist?> {
        try {
            val checklist = checklistDao.getChecklist(id)

            return Resource.Success(checklist?.toDomainModel())
        } catch (error: Throwable) {

            // The message can be null when the Throwable carries none.
            return Resource.Error(error.toDatabaseErrorType(), error.message)
        }
    }

    override fun getChecklistFlow(id: Int): Flow<Resource<Checklist>> {
        // The explicit type arguments make the mapped flow emit Resource<Checklist> rather than
        // Resource.Success<Checklist>, which matches the declared return type.
        return checklistDao.getChecklistFlow(id)
            .map<ChecklistEntity, Resource<Checklist>> { checklistEntity ->
                Resource.Success(checklistEntity.toDomainModel())
            }
            .handleDatabaseError()
    }

    override fun getChecklistsFlow(): Flow<Resource<List<Checklist>>> {
        return checklistDao.getChecklistsFlow()
            .map<List<ChecklistEntity>, Resource<List<Checklist>>> { listChecklistEntities ->
                Resource.Success(listChecklistEntities.map { it.toDomainModel() })
            }.handleDatabaseError()
    }

    /**
     * Converts every checklist to an entity before the DAO call. Each list the DAO's refresh flow
     * emits is mapped back to domain checklists.
     */
    override fun refreshChecklist(checklists: List<Checklist>): Flow<Resource<List<Checklist>>> {
        return checklistDao.refreshChecklistsFlow(
            checklists.map { checklist ->
                checklist.toEntityModel()
            }
        ).map<List<ChecklistEntity>, Resource<List<Checklist>>> { checklistEntities ->
            Resource.Success(checklistEntities.map { checklistEntity ->
                checklistEntity.toDomainModel()
            })
        }
            .handleDatabaseError()
    }

    override suspend fun deleteChecklist(id: Int) {
        checklistDao.deleteChecklist(id)
    }


}
