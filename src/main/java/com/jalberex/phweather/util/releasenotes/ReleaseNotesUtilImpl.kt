/*
 * Decides whether release notes should show by comparing the installed version code with the
 * stored last version and acknowledgement flag, clearing the acknowledgement whenever the two
 * versions differ.
 */
package com.jalberex.phweather.util.releasenotes

import android.content.Context
import com.jalberex.phweather.domain.usecase.releasenotes.GetReleaseNotesUseCase
import com.jalberex.phweather.domain.usecase.releasenotes.SetIsAcknowledgedUseCase
import com.jalberex.phweather.domain.usecase.releasenotes.SetLastAppVersionUseCase
import com.jalberex.phweather.util.version.appVersion

class ReleaseNotesUtilImpl(
    private val context: Context,
    private val getReleaseNotesUseCase: GetReleaseNotesUseCase,
    private val setIsAcknowledgedUseCase: SetIsAcknowledgedUseCase,
    private val setLastAppVersionUseCase: SetLastAppVersionUseCase
) : ReleaseNotesUtil {

    override suspend fun shouldShow(): Boolean {
        // Falls back to -1 when the version can't be read, so any stored version other than -1
        // differs from it and clears the acknowledgement.
        val appVersion = context.appVersion?.versionCode ?: -1L
        val lastAppVersion = getReleaseNotesUseCase().lastAppVersion

        if (getReleaseNotesUseCase().forceHide) {
            return false
        }

        // if app version changed, from app update, reset ack
        if (appVersion != lastAppVersion) {
            setIsAcknowledgedUseCase(false)
        }

        // account for acknowledged value
        if (getReleaseNotesUseCase().isAcknowledged) {
            return false
        }

        // check if new app version
        if (appVersion <= lastAppVersion) {
            return true
        }

        // update last app version
        setLastAppVersionUseCase(appVersion)

        return true
    }

    override suspend fun setIsAcknowledged(isAcknowledged: Boolean) {
        setIsAcknowledgedUseCase(isAcknowledged)
    }
}
