/*
 * Pairs the installed app's readable version name with its numeric version code.
 */
package com.jalberex.phweather.util.version

data class AppVersion(
    val versionName: String,
    val versionCode: Long,
)
