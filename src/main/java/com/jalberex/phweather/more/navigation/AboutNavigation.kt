/*
 * Adds the about destination to a Compose navigation graph under a fixed string route, and gives
 * NavController an extension that navigates to that same route.
 */
package com.jalberex.phweather.more.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.jalberex.phweather.more.AboutScreen

const val aboutNavigationRoute = "about_route"

fun NavController.navigateToAbout(navOptions: NavOptions? = null) {
    navigate(aboutNavigationRoute, navOptions)
}

fun NavGraphBuilder.aboutScreen(
    appName: String,
    onClickWhatsNew: () -> Unit,
    onBackPressed: () -> Unit
) {
    composable(route = aboutNavigationRoute) {
        // onBackPressed reaches the screen wrapped in a new lambda that calls it, while
        // onClickWhatsNew is passed through unchanged.
        AboutScreen(
            appName = appName,
            onClickWhatsNew = onClickWhatsNew,
            onBackPressed = { onBackPressed() }
        )
    }
}
