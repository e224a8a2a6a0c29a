/*
 * Room row for one weather alert, converted to and from the domain Alert.
 */
package com.jalberex.data.db.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalberex.domain.models.Alert

@Entity
data class AlertEntity(
    val alertLocationId: Long,
    val alertProvider: String,
    val event: String,
    val startDate: String,
    val endDate: String,
    val description: String
) {
    /**
     * Starts at 0 so that Room assigns the key on insert; fromAlert never sets it.
     */
    @PrimaryKey(autoGenerate = true)
    var alertId = 0L

    fun toAlert(): Alert = Alert(
        alertProvider, event, startDate, endDate, description, alertId
    )

    companion object {
        // alert.id becomes alertLocationId, the column the forecast queries join on.
        fun fromAlert(alert: Alert): AlertEntity = AlertEntity(
            alert.id, alert.alertProvider, alert.event, alert.startDate, alert.endDate, alert.description
        )
    }

}
