/*
 * Shows locations in a lazily composed list, one LocationItem per entry, and passes that entry's
 * Location to the caller when its row is tapped.
 */
package com.jalberex.phweather.location.search.component

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.jalberex.phweather.domain.model.location.Location

@Composable
fun LocationList(
    locations: List<Location>,
    onClick: (Location) -> Unit
) {
    LazyColumn(modifier = Modifier) {
        items(locations.size) { index ->
            val location = locations[index]
            // A null city or state shows as "Unknown".
            val city = location.city ?: "Unknown"
            val state = location.state ?: "Unknown"
            LocationItem(city, state, onClick = {onClick(location)})
        }
    }
}
