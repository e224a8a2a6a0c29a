/*
 * Passes an app version, held as a Long, to the repository's setLastAppVersion; invoke suspends
 * and returns that call's result.
 */
package com.jalberex.phweather.domain.usecase.releasenotes

import com.jalberex.phweather.domain.repository.ReleaseNotesRepository

class SetLastAppVersionUseCase(
    private val releaseNotesRepository: ReleaseNotesRepository
) {

    suspend operator fun invoke(appVersion: Long) =
        releaseNotesRepository.setLastAppVersion(appVersion)

}
