/*
 * Holds one key and one value, both non-null text, and equality compares both.
 */
package com.jalberex.phweather.analytics.model

data class Param(
    val key: String,
    val value: String,
)
