/*
 * Lists the two map providers, each carrying a display name.
 */
package com.jalberex.phweather.domain.model.settings

enum class MapProvider(val displayName: String) {
    EARTH_NULLSCHOOL("Earth Nullschool"),
    WINDY("Windy.com")
}
