/*
 * Holds a Compose state flag for showing the info dialog, which starts as false, and passes the
 * dialog-seen analytics event to the injected logger.
 */
package com.jalberex.phweather.tools.ui.firstaid

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import com.jalberex.phweather.analytics.feature.tools.FirstAidEventLogger

class FirstAidViewModel(
    private val firstAidEventLogger: FirstAidEventLogger
): ViewModel() {

    var showInfoDialog: MutableState<Boolean> = mutableStateOf(false)

    fun logOnSeenFirstAidInfoDialog() {
        firstAidEventLogger.logOnSeenFirstAidInfoDialog()
    }

}
