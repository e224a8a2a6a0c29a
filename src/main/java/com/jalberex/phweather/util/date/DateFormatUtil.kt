/*
 * Formats Unix timestamps in seconds as wall-clock strings for a given UTC offset in seconds. Each
 * public extension passes only its pattern to adjustWithTimezone, which shifts the instant by the
 * offset and formats it in GMT, so the device's own time zone never affects the output.
 */
package com.jalberex.phweather.util.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * @receiver Unix time stamp in seconds
 * @return time in hh:mm format
 */
fun Long.toTime(timezoneOffset: Int): String =
    adjustWithTimezone("hh:mm", timezoneOffset)

fun Long.toPeriod(timezoneOffset: Int): String =
    adjustWithTimezone("a", timezoneOffset)

fun Long.toShortTimePeriod(timezoneOffset: Int): String =
    adjustWithTimezone("hh:mma", timezoneOffset)

fun Long.toTimePeriod(timezoneOffset: Int): String =
    adjustWithTimezone("ha", timezoneOffset)

fun Long.toDay(timezoneOffset: Int): String =
    adjustWithTimezone("EEEE", timezoneOffset)

fun Long.toDayDate(timezoneOffset: Int): String =
    adjustWithTimezone("EEEE MMM dd", timezoneOffset)

fun Long.toShortDayDate(timezoneOffset: Int): String =
    adjustWithTimezone("E MMM dd", timezoneOffset)

fun Long.toShortDayDateTime(timezoneOffset: Int): String =
    adjustWithTimezone("E MMM d • hh:mma", timezoneOffset)

fun Long.toDate(timezoneOffset: Int): String =
    adjustWithTimezone("dd MMM yyyy", timezoneOffset)

fun Long.toTimeDate(timezoneOffset: Int): String =
    adjustWithTimezone("MMM dd hh:mma", timezoneOffset)

fun Long.toShortDateTime(timezoneOffset: Int): String =
    adjustWithTimezone("MMM dd ha", timezoneOffset)

private fun Long.adjustWithTimezone(pattern: String, timezoneOffset: Int): String {
    // A new formatter is built on each call, using default-locale day, month and AM/PM names.
    val timeFormat = SimpleDateFormat(pattern, Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("GMT")
    }

    // Example: timestamp 0 with offset 28800 gives 28,800,000 ms, which the GMT formatter prints
    // as 08:00 for hh:mm.
    val adjustedTimestamp = Date(this * 1000).time + (timezoneOffset * 1000)

    return timeFormat.format(Date(adjustedTimestamp))
}
