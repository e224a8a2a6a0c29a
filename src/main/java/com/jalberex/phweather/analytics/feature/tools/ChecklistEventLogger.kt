/*
 * Turns checklist screen activity into analytics events and hands each one to the injected
 * AnalyticsRepository, which decides where it is sent.
 */
package com.jalberex.phweather.analytics.feature.tools

import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event
import com.jalberex.phweather.analytics.model.Param

class ChecklistEventLogger(private val analyticsRepository: AnalyticsRepository) {

    fun logOnSeenChecklistScreen() {
        analyticsRepository.logEvent(Event(name = "tools_checklist_screen"))
    }

    /**
     * Added and removed items share the parameter key "name", so only the event name tells the two
     * actions apart.
     */
    fun logChecklistItemAdded(name: String) {
        analyticsRepository.logEvent(Event("tools_checklist_item_added", listOf(
            Param("name", name)
        )))
    }

    fun logChecklistItemRemoved(name: String) {
        analyticsRepository.logEvent(Event("tools_checklist_item_removed", listOf(
            Param("name", name)
        )))
    }
}
