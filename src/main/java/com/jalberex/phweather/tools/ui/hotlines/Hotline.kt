/*
 * Holds one hotline entry: a display name, a number and a drawable resource id.
 */
package com.jalberex.phweather.tools.ui.hotlines

import androidx.annotation.DrawableRes

data class Hotline(
    val name: String,
    val number: String,
    @DrawableRes
    val resId: Int,
)
