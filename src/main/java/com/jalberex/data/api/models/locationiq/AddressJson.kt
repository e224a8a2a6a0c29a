/*
 * Holds the address part of a place result. State and postcode may be absent or null, while name,
 * country and country_code must be present.
 */
package com.jalberex.data.api.models.locationiq

import com.squareup.moshi.Json

data class AddressJson(
    @Json(name = "name")
    var name: String,
    @Json(name = "state")
    var state: String? = null,
    @Json(name = "postcode")
    var postcode: String? = null,
    @Json(name = "country")
    var country: String,
    @Json(name = "country_code")
    var countryCode: String
)
