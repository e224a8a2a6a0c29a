/*
 * Tracks the last app version, its acknowledgement, and forceHide, which defaults to true.
 */
package com.jalberex.phweather.domain.model.releasenotes

data class ReleaseNotes(
    val lastAppVersion: Long,
    val isAcknowledged: Boolean,
    val forceHide: Boolean = true
)
