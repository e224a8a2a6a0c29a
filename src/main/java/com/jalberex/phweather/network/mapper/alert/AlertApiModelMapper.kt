package com.jalberex.phweather.network.mapper.alert

import com.jalberex.phweather.domain.model.alert.Alert
import com.jalberex.phweather.network.model.alert.AlertApiModel

/**
 * Maps [AlertApiModel] to [Alert]
 */
fun AlertApiModel.toDomainModel(): Alert {
    // Copies fields one to one; startDate and endDate become start and end unchanged.
    return Alert(
        senderName = this.senderName,
        event = this.event,
        start = this.startDate,
        end = this.endDate,
        description = this.description
    )
}
