/*
 * Maps each overlay to the string it puts after overlay= in the nullschool URL.
 */
package com.jalberex.phweather.radar

enum class EarthWindMapOverlay(val value: String) {

    CAPE(value = "cape"),

    /**
     * 3-hour precipitation accumulation.
     */
    PRECIP_3HR(value = "precip_3hr")
}
