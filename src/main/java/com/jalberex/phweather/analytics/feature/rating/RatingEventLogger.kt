/*
 * Logs how the rating dialog ended as one of two events with no params, proceed or dismiss, so the
 * two counts can be compared.
 */
package com.jalberex.phweather.analytics.feature.rating

import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event

class RatingEventLogger(
    private val analyticsRepository: AnalyticsRepository
) {
    fun logOnProceedRateApp() {
        analyticsRepository.logEvent(
            Event(name = "rating_dialog_proceed")
        )
    }

    fun logOnDismissRateApp() {
        analyticsRepository.logEvent(
            Event(name = "rating_dialog_dismiss")
        )
    }
}
