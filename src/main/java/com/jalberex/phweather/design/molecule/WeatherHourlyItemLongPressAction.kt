/*
 * Callback that, when invoked, triggers a long-press haptic pulse through the HapticFeedback it
 * was built with.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

internal class WeatherHourlyItemLongPressAction(private val haptics: HapticFeedback) : () -> Unit {
    override fun invoke() = haptics.performHapticFeedback(HapticFeedbackType.LongPress)
}
