package com.jalberex.phweather.forecast.ui.today.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalberex.phweather.design.theme.SmallPlusHorizontalSpacer

/**
 * The LazyItemScope receiver lets this lambda serve directly as lazy-list item content.
 */
val forecastHourlyLeadingSpacer: @Composable LazyItemScope.() -> Unit =
    {
        SmallPlusHorizontalSpacer()
    }

/**
 * Uses the same spacer as the leading one, so both ends match.
 */
val forecastHourlyTrailingSpacer: @Composable LazyItemScope.() -> Unit =
    {
        SmallPlusHorizontalSpacer()
    }
