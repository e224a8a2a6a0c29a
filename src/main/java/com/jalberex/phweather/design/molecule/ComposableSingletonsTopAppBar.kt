package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.jalberex.phweather.design.theme.AppBackground

/**
 * Lambdas are object vals, so each is created once and every caller gets the same instance.
 */
internal object `ComposableSingletons$TopAppBarKt` {
    // Content drawn inside the app background.
    val `lambda-1`: @Composable BoxScope.() -> Unit = composableTopAppBarLambda1()

    // The app background with lambda-1 passed directly as its content.
    val `lambda-2`: @Composable () -> Unit = {
        AppBackground(content = `lambda-1`)
    }
}
