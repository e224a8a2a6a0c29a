/*
 * Forwards About screen user events to AboutEventLogger, with one method per event. Each method is
 * a single delegating call that keeps no state and returns nothing. Nothing here deduplicates, so
 * callers decide when and how often each event fires.
 */
package com.jalberex.phweather.more

import androidx.lifecycle.ViewModel
import com.jalberex.phweather.analytics.feature.more.AboutEventLogger

class AboutViewModel(
    private val aboutEventLogger: AboutEventLogger
) : ViewModel() {

    fun logOnSeenAboutScreen() {
        aboutEventLogger.logOnSeenAboutScreen()
    }

    fun logOnClickWhatsNew() {
        aboutEventLogger.logOnClickWhatsNew()
    }

    fun logOnClickRateUs() {
        aboutEventLogger.logOnClickRateUs()
    }

    fun logOnClickContactUs() {
        aboutEventLogger.logOnClickContactUs()
    }

    fun logOnClickSocialMedia() {
        aboutEventLogger.logOnClickSocialMedia()
    }

    fun logOnClickMoreApps() {
        aboutEventLogger.logOnClickMoreApps()
    }
}
