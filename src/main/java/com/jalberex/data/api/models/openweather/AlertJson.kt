/*
 * Holds one weather alert read by Moshi, with each property bound to a JSON key by its @Json name.
 */
package com.jalberex.data.api.models.openweather

import com.squareup.moshi.Json

data class AlertJson(
    @Json(name = "sender_name") var senderName: String,
    @Json(name = "event") var event: String,
    @Json(name = "start") var startDate: String,
    @Json(name = "end") var endDate: String,
    @Json(name = "description") var description: String
)
