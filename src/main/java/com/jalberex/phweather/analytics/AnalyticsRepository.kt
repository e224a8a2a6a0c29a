/*
 * Single entry point that feature loggers call to record an analytics Event.
 */
package com.jalberex.phweather.analytics

import com.jalberex.phweather.analytics.model.Event

interface AnalyticsRepository {
    fun logEvent(event: Event)
}
