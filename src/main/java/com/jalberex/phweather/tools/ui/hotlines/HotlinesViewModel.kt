/*
 * Passes hotline call events, each carrying the entry's name and number, to the hotlines event
 * logger; it keeps no state of its own.
 */
package com.jalberex.phweather.tools.ui.hotlines

import androidx.lifecycle.ViewModel
import com.jalberex.phweather.analytics.feature.tools.HotlinesEventLogger

class HotlinesViewModel(private val hotlinesEventLogger: HotlinesEventLogger) : ViewModel() {

    fun logHotlinesCallInitiated(name: String, number: String) {
        hotlinesEventLogger.logHotlinesCallInitiated(name, number)
    }

    fun logHotlinesCallCancelled(name: String, number: String) {
        hotlinesEventLogger.logHotlinesCallCancelled(name, number)
    }
}
