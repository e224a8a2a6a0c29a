/*
 * Reads the running package's version name and code from the package manager, returning null when
 * the lookup throws or the name is absent.
 */
package com.jalberex.phweather.util.version

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat

val Context.appVersion: AppVersion?
    get() {
        return try {
            val pm = packageManager
            val packageName = packageName
            // Android 13 and later use the flags-object overload, and older releases take the
            // int-flags form.
            val packageInfo: PackageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
            } else {
                pm.getPackageInfo(packageName, 0)
            }
            // A missing name yields null even though a version code exists.
            val versionName = packageInfo.versionName ?: return null
            val versionCode: Long = PackageInfoCompat.getLongVersionCode(packageInfo)
            AppVersion(
                versionName = versionName,
                versionCode = versionCode
            )
        } catch (e: Exception) {
            null
        }
    }
