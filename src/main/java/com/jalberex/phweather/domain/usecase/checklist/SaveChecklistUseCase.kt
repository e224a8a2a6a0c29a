/*
 * Saves a checklist by suspending on the repository's save, with nothing returned or transformed.
 */
package com.jalberex.phweather.domain.usecase.checklist

import com.jalberex.phweather.domain.model.checklist.Checklist
import com.jalberex.phweather.domain.repository.ChecklistRepository

class SaveChecklistUseCase(
    private val checklistRepository: ChecklistRepository,
) {

    suspend operator fun invoke(checklist: Checklist) {
        checklistRepository.saveChecklist(checklist)
    }
}
