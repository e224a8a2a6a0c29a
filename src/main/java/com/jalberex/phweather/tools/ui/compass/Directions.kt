/*
 * Turns a compass heading in whole degrees into the localized name of one of eight points, read
 * from string resources through the given Context.
 */
package com.jalberex.phweather.tools.ui.compass

import android.content.Context
import com.jalberex.phweather.tools.R

/**
 * Both ends of every range count, so 22 is still north while 23 is northeast and 337 is northwest.
 */
internal fun getDirectionsLabel(
    context: Context,
    degrees: Int,
): String {
    // Eight 45-degree sectors centred on each point, e.g. 100 is east; north wraps across 360/0,
    // and values outside 0..360 yield an empty string.
    return when (degrees) {
        in 338..360, in 0..22 -> context.getString(R.string.north)
        in 23..67 -> context.getString(R.string.northeast)
        in 68..112 -> context.getString(R.string.east)
        in 113..157 -> context.getString(R.string.southeast)
        in 158..202 -> context.getString(R.string.south)
        in 203..247 -> context.getString(R.string.southwest)
        in 248..292 -> context.getString(R.string.west)
        in 293..337 -> context.getString(R.string.northwest)
        else -> ""
    }
}
