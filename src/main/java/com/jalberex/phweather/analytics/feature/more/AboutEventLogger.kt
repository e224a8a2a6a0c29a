/*
 * Records analytics events for the About screen, one when the screen is seen and one for each
 * support link tapped. Each event has no params and is told apart only by its name.
 */
package com.jalberex.phweather.analytics.feature.more

import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event

class AboutEventLogger(
    private val analyticsRepository: AnalyticsRepository
) {
    /**
     * Logs that the screen was viewed, not a tap, so it is called apart from the click loggers
     * below.
     */
    fun logOnSeenAboutScreen() {
        analyticsRepository.logEvent(
            Event(name = "about_screen")
        )
    }

    fun logOnClickWhatsNew() {
        analyticsRepository.logEvent(
            Event(name = "support_whats_new")
        )
    }

    fun logOnClickRateUs() {
        analyticsRepository.logEvent(
            Event(name = "support_rate_us")
        )
    }

    fun logOnClickContactUs() {
        analyticsRepository.logEvent(
            Event(name = "support_contact_us")
        )
    }

    fun logOnClickSocialMedia() {
        analyticsRepository.logEvent(
            Event(name = "support_social_media")
        )
    }

    fun logOnClickMoreApps() {
        analyticsRepository.logEvent(
            Event(name = "support_more_apps")
        )
    }
}
