package com.jalberex.phweather.network.model.location

import kotlinx.serialization.Serializable

// The "address" JSON object; any part may be absent.
@Serializable
data class AddressApiModel(
    val name: String? = null,
    val city: String? = null,
    val state: String? = null,
    val country: String? = null
)
