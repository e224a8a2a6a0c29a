/*
 * Carries the UV display's colour and numeric index, plus string resource IDs (not text) for its
 * label and description.
 */
package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.ui.graphics.Color

import com.jalberex.phweather.design.theme.AppColor
import com.jalberex.phweather.forecast.R

data class UvIndexUiState(
    val color: Color,
    val value: Int,
    val label: Int,
    val description: Int,
) {
    companion object {
        /**
         * Fallback state with index 0, green, and the low-band strings.
         */
        val default = UvIndexUiState(
            color = AppColor.Green,
            value = 0,
            label = R.string.uv_low_label,
            description = R.string.uv_low_description,
        )
    }
}
