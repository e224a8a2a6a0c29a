/*
 * Declares the privacy policy and terms destinations, each with its own string route, a
 * NavController extension that navigates to it and a NavGraphBuilder extension that registers it.
 * The graph must register a route before navigation to it works.
 */
package com.jalberex.phweather.more.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.jalberex.phweather.more.PrivacyPolicyScreen
import com.jalberex.phweather.more.TermsConditionsScreen

const val privacyPolicyNavigationRoute = "privacy_policy_route"
const val termsConditionsNavigationRoute = "terms_conditions_route"

/**
 * A null navOptions leaves the navigation library's default behaviour in place.
 */
fun NavController.navigateToPrivacyPolicy(navOptions: NavOptions? = null) {
    navigate(privacyPolicyNavigationRoute, navOptions)
}

fun NavController.navigateToTermsCondition(navOptions: NavOptions? = null) {
    navigate(termsConditionsNavigationRoute, navOptions)
}

fun NavGraphBuilder.privacyPolicyScreen(onBackPressed: () -> Unit) {
    // Each screen gets only a back callback, so leaving it is left entirely to the caller.
    composable(route = privacyPolicyNavigationRoute) {
        PrivacyPolicyScreen({ onBackPressed() })
    }
}

fun NavGraphBuilder.termsConditionsScreen(onBackPressed: () -> Unit) {
    composable(route = termsConditionsNavigationRoute) {
        TermsConditionsScreen({ onBackPressed() })
    }
}
