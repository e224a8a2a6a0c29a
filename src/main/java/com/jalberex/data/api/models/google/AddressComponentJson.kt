/*
 * Holds one geocoding address part: its long and short names plus type tags.
 */
package com.jalberex.data.api.models.google

import com.squareup.moshi.Json

data class AddressComponentJson(
    @Json(name = "long_name") var longName: String,
    @Json(name = "short_name") var shortName: String,
    @Json(name = "types") var types: List<String>
)
