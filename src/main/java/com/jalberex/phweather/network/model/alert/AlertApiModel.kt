package com.jalberex.phweather.network.model.alert

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// One entry of the "alerts" JSON array; start and end are unix times.
@Serializable
data class AlertApiModel(
    @SerialName("sender_name") val senderName: String,
    val event: String,
    @SerialName("start") val startDate: Long,
    @SerialName("end") val endDate: Long,
    val description: String
)
