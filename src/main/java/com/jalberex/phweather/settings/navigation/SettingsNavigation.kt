/*
 * Ties the settings screen to one route string. navigateToSettings navigates to it and
 * settingsScreen registers it in the graph, so both must use the same constant for navigation to
 * resolve.
 */
package com.jalberex.phweather.settings.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.jalberex.phweather.settings.SettingsScreen

const val settingsNavigationRoute = "settings_route"

fun NavController.navigateToSettings(navOptions: NavOptions? = null) {
    navigate(settingsNavigationRoute, navOptions)
}

fun NavGraphBuilder.settingsScreen(onBackPressed: () -> Unit) {
    composable(route = settingsNavigationRoute) {
        SettingsScreen(onBackPressed = onBackPressed)
    }
}
