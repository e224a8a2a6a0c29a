/*
 * Writes each edited search text straight into the shared query state, unchanged.
 */
package com.jalberex.phweather.location.search

import androidx.compose.runtime.MutableState

internal class LocationSearchQueryChangeAction(
    val query: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(newQuery: String) {
        query.value = newQuery
    }
}
