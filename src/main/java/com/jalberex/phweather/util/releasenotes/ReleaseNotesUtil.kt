/*
 * Contract for deciding whether release notes appear and for recording their acknowledgement.
 */
package com.jalberex.phweather.util.releasenotes

interface ReleaseNotesUtil {

    suspend fun shouldShow(): Boolean
    suspend fun setIsAcknowledged(isAcknowledged: Boolean)
}
