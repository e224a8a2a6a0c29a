/*
 * Formats a Unix time in seconds as text in a fixed GMT+8 zone, picking the pattern by a format
 * key.
 */
package com.jalberex.pinaspanahon.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object DateHelper {
    fun convertUnixDateTime(time: Long?, format: String): String {
        // Seconds become milliseconds; a null time throws here.
        val date = Date(time!! * 1000L)

        val tz = TimeZone.getTimeZone("GMT+8")
        // Every formatter is built anew on each call, and hh gives a 12-hour clock.
        val sdfTime = SimpleDateFormat("hh:mm", Locale.getDefault())
        sdfTime.timeZone = tz

        val sdfPeriod = SimpleDateFormat("a", Locale.getDefault())
        sdfPeriod.timeZone = tz

        val sdfHourPeriod = SimpleDateFormat("h a", Locale.getDefault())
        sdfHourPeriod.timeZone = tz

        val sdfDay = SimpleDateFormat("EEEE", Locale.getDefault())
        sdfDay.timeZone = tz

        val sdfDate = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
        sdfDate.timeZone = tz

        val sdfDateTime = SimpleDateFormat("hh:mma, dd MMM", Locale.getDefault())
        sdfDateTime.timeZone = tz

        val shortDateTime = SimpleDateFormat("MMM dd ha", Locale.getDefault())
        shortDateTime.timeZone = tz

        // Example: time 0 is 08:00 on 1 Jan 1970 in GMT+8, so "date" gives "01 Jan 1970" and
        // "time" gives "08:00", with names in the default locale. Any unknown key falls back to
        // "date".
        return when (format) {
            "period" -> sdfPeriod.format(date)
            "hour_period" -> sdfHourPeriod.format(date)
            "date_time" -> sdfDateTime.format(date)
            "day" -> sdfDay.format(date)
            "date" -> sdfDate.format(date)
            "time" -> sdfTime.format(date)
            "short_date_time" -> shortDateTime.format(date)
            "day_date" -> "${sdfDay.format(date)}, ${sdfDate.format(date)}"
            else -> sdfDate.format(date)
        }
    }
}
