/*
 * Callback for the search bar's active-state change that writes the new flag and its matching
 * padding into shared Compose state.
 */
package com.jalberex.phweather.location.search

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp
import com.jalberex.phweather.design.theme.Padding

internal class LocationSearchActiveChangeAction(
    private val active: MutableState<Boolean>,
    private val padding: MutableState<Dp>,
) : (Boolean) -> Unit {
    override fun invoke(isActive: Boolean) {
        active.value = isActive
        // Active gives zero padding, so the bar spans the dialog's full width; inactive gives
        // medium.
        padding.value = if (active.value) Padding.zero else Padding.medium
    }
}
