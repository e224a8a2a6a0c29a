/*
 * Implements AnalyticsRepository by tracking each Event in Mixpanel with its params as JSON
 * properties.
 */
package com.jalberex.phweather.analytics.mixpanel

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.jalberex.phweather.analytics.AnalyticsRepository
import com.jalberex.phweather.analytics.model.Event
import org.json.JSONObject

class MixpanelAnalyticsRepository(
    private val mixpanelAPI: MixpanelAPI
): AnalyticsRepository {

    override fun logEvent(event: Event) {
        // JSONObject.put replaces an existing key, so a repeated param key keeps its last value.
        mixpanelAPI.track(event.name, JSONObject().also {
            event.params.forEach { param -> it.put(param.key, param.value) }
        })
    }
}
