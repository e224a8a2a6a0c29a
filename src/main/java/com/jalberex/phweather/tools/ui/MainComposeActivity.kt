/*
 * Measures the bottom system-bar inset for Compose layouts and gives activities a mainScreen
 * helper that sets Compose content inside a Koin context. getHeightWithWindowInsets simply
 * forwards to getSystemInsetBottom.
 */
package com.jalberex.phweather.tools.ui

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.systemBarsIgnoringVisibility
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import org.koin.compose.KoinContext

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun getSystemInsetBottom(): Dp {
    // Ignoring visibility keeps the padding the same even while system bars are hidden.
    val insets = WindowInsets.systemBarsIgnoringVisibility
    return insets.asPaddingValues().calculateBottomPadding()
}

@Composable
fun getHeightWithWindowInsets(): Dp {
    return getSystemInsetBottom()
}

open class MainComposeActivity : ComponentActivity() {
    fun mainScreen(
        activity: Activity,
        title: Int,
        trailingIcon: (@Composable () -> Unit)? = null,
        content: @Composable () -> Unit
    ) {
        // ThemedMainScreen returns a composable that is invoked here, and each mainScreen call
        // replaces the activity's whole content.
        setContent { KoinContext { ThemedMainScreen(title, trailingIcon, activity, content)() } }
    }
}
