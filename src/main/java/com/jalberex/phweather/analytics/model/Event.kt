/*
 * Holds one analytics event: a name plus parameters, empty unless given.
 */
package com.jalberex.phweather.analytics.model

data class Event(
    val name: String,
    val params: List<Param> = emptyList(),
)
