package com.jalberex.phweather.network.mapper.alert

import com.jalberex.phweather.domain.model.alert.Alert
import com.jalberex.phweather.network.model.alert.AlertApiModel

/**
 * Maps [AlertApiModel] to [Alert]
 */
fun AlertApiModel.toDomainModel(): Alert {
    // Copies fields one to one; the sender name becomes the provider.
    return Alert(
        provider = this.senderName,
        event = this.event,
        startDate = this.startDate,
        endDate = this.endDate,
        description = this.description
    )
}
