/*
 * A no-op callback whose invoke does nothing beyond returning Unit.
 */
package com.jalberex.phweather.design.molecule

internal object WeatherHourlyItemClickAction : () -> Unit {
    override fun invoke() = Unit
}
