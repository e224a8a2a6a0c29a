/*
 * Holds one release's version and date strings plus a map of notes keyed by string.
 */
package com.jalberex.phweather.forecast.ui.today.component.dialog

data class ReleaseNote(
    val version: String,
    val date: String,
    val notes: Map<String, String>
)
