@file:Suppress("ktlint", "detekt")

package com.jalberex.phweather.tools.ui.checklist

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalberex.phweather.design.theme.AppBackground
import com.jalberex.phweather.design.theme.MediumVerticalSpacer

// Shared composable lambdas for the checklist screen and its preview.
object `ComposableSingletons$ChecklistScreenKt` {

    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = { MediumVerticalSpacer() }

    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = { MediumVerticalSpacer() }

    /**
     * The empty onError means error messages go nowhere in this instance.
     */
    internal val `lambda-3`: @Composable BoxScope.() -> Unit = { ChecklistScreen(onError = {}) }

    /**
     * AppBackground's content lambda supplies the BoxScope receiver that lambda-3 requires.
     */
    internal val `lambda-4`: @Composable () -> Unit = { AppBackground { `lambda-3`() } }
}
