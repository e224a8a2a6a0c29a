/*
 * A no-op callback: invoking it does nothing and returns Unit.
 */
package com.jalberex.phweather.design.molecule

internal object WeatherDetailsItemAction : () -> Unit {
    override fun invoke() = Unit
}
