/*
 * Starts a model search with the text held in the query state rather than the string passed to
 * invoke.
 */
package com.jalberex.phweather.location.search

import androidx.compose.runtime.MutableState

internal class LocationSearchSearchAction(
    private val model: LocationSearchViewModel,
    val query: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(submittedQuery: String) {
        model.searchLocation(query.value)
    }
}
