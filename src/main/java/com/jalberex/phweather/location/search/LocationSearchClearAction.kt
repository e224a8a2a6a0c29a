/*
 * Resets the search bar: it deactivates the bar, restores medium padding and empties the query.
 */
package com.jalberex.phweather.location.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.jalberex.phweather.design.theme.Padding

internal class LocationSearchClearAction(
    private val active: MutableState<Boolean>,
    private val padding: MutableState<Dp>,
    private val query: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        active.value = false
        padding.value = Padding.medium
        // Writes only when there is text to clear, so an empty query gets no needless state write.
        if (query.value.isNotEmpty()) {
            query.value = ""
        }
    }
}
