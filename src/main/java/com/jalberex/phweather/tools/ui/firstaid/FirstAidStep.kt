/*
 * Holds one first-aid step: a title string, several description strings and an image resource.
 */
package com.jalberex.phweather.tools.ui.firstaid

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class FirstAidStep(
    @param:StringRes val title: Int,
    @param:StringRes val descriptions: List<Int>,
    @param:DrawableRes val image: Int
)
