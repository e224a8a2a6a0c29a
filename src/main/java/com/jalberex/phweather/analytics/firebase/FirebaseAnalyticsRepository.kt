/*
 * Implements AnalyticsRepository by sending each Event to Firebase Analytics under its own name.
 */
package com.jalberex.phweather.analytics.firebase

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ParametersBuilder
import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event

class FirebaseAnalyticsRepository(
    private val firebaseAnalytics: FirebaseAnalytics
): AnalyticsRepository {

    /**
     * Each Param becomes one Bundle entry under its key; an empty list yields an empty bundle, and
     * a repeated key keeps only the last value.
     */
    override fun logEvent(event: Event) {
        firebaseAnalytics.logEvent(event.name, ParametersBuilder()
            .also { builder: ParametersBuilder ->
                event.params.forEach { builder.param(it.key, it.value) }
            }
            .bundle
        )
    }
}
