package com.jalberex.domain.models

/**
 * Class that contains data of Weather Alerts
 * @property alertProvider
 * @property event
 * @property startDate
 * @property endDate
 * @property description
 */
data class Alert(
    var alertProvider: String,
    var event: String,
    var startDate: String,
    var endDate: String,
    var description: String,
    var id: Long = 0
)
