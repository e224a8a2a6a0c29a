/*
 * Logs views of the first-aid screen and its info dialog as analytics events without parameters.
 */
package com.jalberex.phweather.analytics.feature.tools

import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event

class FirstAidEventLogger(private val analyticsRepository: AnalyticsRepository) {

    fun logOnSeenFirstAidScreen() {
        analyticsRepository.logEvent(Event(name = "tools_first_aid_screen"))
    }

    /**
     * The dialog has its own event name, so it is counted apart from the screen.
     */
    fun logOnSeenFirstAidInfoDialog() {
        analyticsRepository.logEvent(Event(name = "tools_first_aid_info_dialog"))
    }
}
