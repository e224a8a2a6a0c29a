/*
 * Returns the repository's checklists flow unchanged when invoked.
 */
package com.jalberex.phweather.domain.usecase.checklist

import com.jalberex.phweather.domain.repository.ChecklistRepository

class GetChecklistsFlowUseCase(
    private val checklistRepository: ChecklistRepository,
) {

    operator fun invoke() = checklistRepository.getChecklistsFlow()
}
