/*
 * Wraps MainScreenLayout in a dark AppTheme and sets the system bar icon style through the
 * accompanist system UI controller. The constructor arguments are passed through to the layout
 * unchanged.
 */
package com.jalberex.phweather.tools.ui

import android.app.Activity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.jalberex.phweather.design.theme.AppTheme

class ThemedMainScreen(private val title: Int, private val trailingIcon: (@Composable () -> Unit)?, private val activity: Activity, private val content: @Composable () -> Unit) {
    @Composable operator fun invoke() {
        val systemUiController = rememberSystemUiController()
        val isDark = true
        // The effect is keyed on the controller and isDark, and isDark never changes, so it runs
        // again only when a new controller is remembered.
        DisposableEffect(systemUiController, isDark) {
            // With isDark always true, system bar icons are drawn light to match the dark AppTheme
            // below.
            systemUiController.systemBarsDarkContentEnabled = !isDark
            // Nothing is restored on disposal, so the bar setting outlives this screen.
            onDispose {}
        }
        AppTheme(isDark) {
            MainScreenLayout(title, trailingIcon, activity, content)()
        }
    }
}
