package com.jalberex.phweather.design.molecule

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.setDesignInfoProvider

/**
 * WeatherItem semantics properties.
 *
 * Sets the given measurer as the design info provider.
 *
 * @param measurer Measurer of WeatherItem's constraint layout.
 */
class WeatherItemSemantics(private val measurer: Measurer) :
    SemanticsPropertyReceiver.() -> Unit {
    override fun SemanticsPropertyReceiver.invoke() {
        // Exposes the layout's constraint info through semantics, so design tooling can read it
        // from this measurer.
        setDesignInfoProvider(measurer)
    }
}
