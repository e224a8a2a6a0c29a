/*
 * Deletes a checklist by id by delegating straight to the repository.
 */
package com.jalberex.phweather.domain.usecase.checklist

import com.jalberex.phweather.domain.repository.ChecklistRepository

class DeleteChecklistUseCase(
    private val checklistRepository: ChecklistRepository,
) {

    suspend operator fun invoke(id: Int) {
        checklistRepository.deleteChecklist(id)
    }
}
