package com.jalberex.phweather.tools.ui.hotlines

import androidx.annotation.StringRes

data class Hotline(
    val name: String,
    val number: String,
    @StringRes
    val resId: Int,
)
