/*
 * Fetches the release notes from the repository in one suspending call and returns them directly,
 * not wrapped in a Resource or flow.
 */
package com.jalberex.phweather.domain.usecase.releasenotes

import com.jalberex.phweather.domain.model.releasenotes.ReleaseNotes
import com.jalberex.phweather.domain.repository.ReleaseNotesRepository

class GetReleaseNotesUseCase(
    private val releaseNotesRepository: ReleaseNotesRepository
) {
    suspend operator fun invoke(): ReleaseNotes =
        releaseNotesRepository.getReleaseNotes()
}
