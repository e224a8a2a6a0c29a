/*
 * Adapter that forwards a no-argument callback to the given onDismiss.
 */
package com.jalberex.phweather.location.search

internal class LocationSearchDismissAction(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() = onDismiss()
}
