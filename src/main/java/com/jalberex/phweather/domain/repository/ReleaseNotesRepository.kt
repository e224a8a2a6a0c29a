/*
 * Declares release notes access plus stored acknowledgement state and last app version, all as
 * suspend calls.
 */
package com.jalberex.phweather.domain.repository

import com.jalberex.phweather.domain.model.releasenotes.ReleaseNotes

interface ReleaseNotesRepository {

    suspend fun getReleaseNotes(): ReleaseNotes

    suspend fun getIsAcknowledged(): Boolean

    suspend fun setIsAcknowledged(isAcknowledged: Boolean)

    suspend fun getLastAppVersion(): Long

    suspend fun setLastAppVersion(appVersion: Long)
}
