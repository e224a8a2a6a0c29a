/*
 * Records hotline screen views and whether a call was started or cancelled, passing each event to
 * the injected AnalyticsRepository.
 */
package com.jalberex.phweather.analytics.feature.tools

import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event
import com.jalberex.phweather.analytics.model.Param

class HotlinesEventLogger(private val analyticsRepository: AnalyticsRepository) {

    fun logOnSeenHotlinesScreen() {
        analyticsRepository.logEvent(Event(name = "tools_hotlines_screen"))
    }

    /**
     * Both call events carry the same two parameters, name and number, so the started and
     * cancelled events for one hotline line up under matching keys.
     */
    fun logHotlinesCallInitiated(name: String, number: String) {
        analyticsRepository.logEvent(Event("tools_hotlines_call_initiated", listOf(
            Param("name", name),
            Param("number", number)
        )))
    }

    fun logHotlinesCallCancelled(name: String, number: String) {
        analyticsRepository.logEvent(Event("tools_hotlines_call_cancelled", listOf(
            Param("name", name),
            Param("number", number)
        )))
    }
}
