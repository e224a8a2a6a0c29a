package com.jalberex.phweather.network.model

/**
 * Configuration for retry behavior.
 */
data class RetryConfig(
    val apiKeys: List<String>,
    val initialDelay: Long
)
