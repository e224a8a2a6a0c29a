/*
 * Forwards an acknowledged flag for the release notes to the repository; invoke suspends and
 * passes both true and false through.
 */
package com.jalberex.phweather.domain.usecase.releasenotes

import com.jalberex.phweather.domain.repository.ReleaseNotesRepository

class SetIsAcknowledgedUseCase(
    private val releaseNotesRepository: ReleaseNotesRepository
) {
    suspend operator fun invoke(isAcknowledged: Boolean) =
        releaseNotesRepository.setIsAcknowledged(isAcknowledged)
}
