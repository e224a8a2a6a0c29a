/*
 * Holds a named checklist entry and its checked state; id is zero when omitted.
 */
package com.jalberex.phweather.domain.model.checklist

data class Checklist (
    val id: Int = 0,
    val name: String,
    val checked: Boolean
)
