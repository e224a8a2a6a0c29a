/*
 * Keeps release-notes state in two preferences, the last app version as a Long and whether the
 * notes were acknowledged as a Boolean. Each setter and getter passes straight through to that
 * preference's write or read. getReleaseNotes reads both and returns them together as one
 * ReleaseNotes value.
 */
package com.jalberex.phweather.data.repository

import com.jalberex.phweather.datastore.preference.releasenotes.IsAcknowledgedPreference
import com.jalberex.phweather.datastore.preference.releasenotes.LastAppVersionPreference
import com.jalberex.phweather.domain.model.releasenotes.ReleaseNotes
import com.jalberex.phweather.domain.repository.ReleaseNotesRepository

class ReleaseNotesRepositoryImpl(
    private val isAcknowledgedPreference: IsAcknowledgedPreference,
    private val lastAppVersionPreference: LastAppVersionPreference,
) : ReleaseNotesRepository {

    override suspend fun setLastAppVersion(appVersion: Long) =
        lastAppVersionPreference.write(appVersion)

    override suspend fun setIsAcknowledged(isAcknowledged: Boolean) =
        isAcknowledgedPreference.write(isAcknowledged)

    override suspend fun getLastAppVersion(): Long =
        lastAppVersionPreference.read()

    override suspend fun getIsAcknowledged(): Boolean =
        isAcknowledgedPreference.read()

    /**
     * Reads the version first and then the flag, each as its own suspend call. Nothing is cached,
     * so every call reads both preferences again.
     */
    override suspend fun getReleaseNotes(): ReleaseNotes {
        val lastAppVersion = getLastAppVersion()
        val isAcknowledged = getIsAcknowledged()
        return ReleaseNotes(
            lastAppVersion = lastAppVersion,
            isAcknowledged = isAcknowledged
        )
    }

}
