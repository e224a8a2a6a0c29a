/*
 * Passes the given checklists to the repository's refresh and returns the resulting flow of
 * checklist resources unchanged.
 */
package com.jalberex.phweather.domain.usecase.checklist

import com.jalberex.phweather.domain.model.checklist.Checklist
import com.jalberex.phweather.domain.repository.ChecklistRepository

class RefreshChecklistUseCase(
    private val checklistRepository: ChecklistRepository,
) {

    operator fun invoke(checklists: List<Checklist>) = checklistRepository.refreshChecklist(checklists)
}
