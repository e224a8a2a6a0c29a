/*
 * Registers the more screen under a string route and forwards its four click callbacks from the
 * graph builder into the screen, so the host graph decides what each option does.
 */
package com.jalberex.phweather.more.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.jalberex.phweather.more.MoreScreen

const val moreNavigationRoute = "more_route"

/**
 * The navigation library accepts this route only after moreScreen has added it to the graph.
 */
fun NavController.navigateToMore(navOptions: NavOptions? = null) {
    navigate(moreNavigationRoute, navOptions)
}

fun NavGraphBuilder.moreScreen(
    onClickSettings: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickTermsConditions: () -> Unit,
    onClickAbout: () -> Unit
) {
    composable(route = moreNavigationRoute) {
        MoreScreen(
            onClickSettings = onClickSettings,
            onClickPrivacyPolicy = onClickPrivacyPolicy,
            onClickTermsConditions = onClickTermsConditions,
            onClickAbout = onClickAbout,
        )
    }
}
