/*
 * Moshi model for one entry of a place search response, of which SearchPlaceResponse reads title,
 * vicinity, position and type.
 */
package com.jalberex.data.api.models.here

import com.squareup.moshi.Json

/**
 * When vicinity is absent it stays an empty string, which gives an empty state after splitting;
 * position is read as latitude at index 0 and longitude at index 1.
 */
data class PlaceJson(
    @Json(name = "title") var title: String,
    @Json(name = "highlightedTitle") var highlightedTitle: String,
    @Json(name = "vicinity") var vicinity: String = "",
    @Json(name = "highlightedVicinity") var highlightedVicinity: String? = null,
    @Json(name = "position") var position: List<Float>? = null,
    @Json(name = "category") var category: String? = null,
    @Json(name = "categoryTitle") var categoryTitle: String? = null,
    @Json(name = "bbox") var bbox: List<Float>? = null,
    @Json(name = "href") var href: String,
    @Json(name = "type") var type: String,
    @Json(name = "resultType") var resultType: String,
    @Json(name = "id") var id: String? = null,
    @Json(name = "distance") var distance: Int? = null
)
