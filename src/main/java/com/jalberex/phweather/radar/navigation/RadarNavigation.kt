/*
 * Registers the radar screen in a navigation graph and lets a controller navigate to it.
 */
package com.jalberex.phweather.radar.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.jalberex.phweather.radar.RadarScreen

/**
 * Both functions use this string, so navigating to it reaches the registered screen.
 */
const val radarNavigationRoute = "radar_route"

fun NavController.navigateToRadar(navOptions: NavOptions? = null) {
    this.navigate(radarNavigationRoute, navOptions)
}

fun NavGraphBuilder.radarScreen() {
    composable(
        route = radarNavigationRoute
    ) {
        RadarScreen()
    }
}
