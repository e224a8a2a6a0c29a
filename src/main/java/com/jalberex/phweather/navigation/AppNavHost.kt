/*
 * Builds the app's navigation graph on the controller held by AppState, opening on the today
 * forecast. The today and weekly forecast screens share one ForecastViewModel, so state loaded on
 * one is visible on the other. Their search taps only set a flag on AppState, and the dialog
 * itself is shown elsewhere. Radar is a single screen. The More section is a nested graph whose
 * child screens are reached through AppState navigation helpers and left by popping this same
 * controller.
 */
package com.jalberex.phweather.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.navigation
import com.jalberex.phweather.R
import com.jalberex.phweather.forecast.navigation.forecastTodayScreen
import com.jalberex.phweather.forecast.navigation.forecastWeeklyScreen
import com.jalberex.phweather.forecast.ui.ForecastViewModel
import com.jalberex.phweather.more.navigation.aboutScreen
import com.jalberex.phweather.more.navigation.moreScreen
import com.jalberex.phweather.more.navigation.privacyPolicyScreen
import com.jalberex.phweather.more.navigation.termsConditionsScreen
import com.jalberex.phweather.radar.navigation.radarScreen
import com.jalberex.phweather.settings.navigation.settingsScreen
import com.jalberex.phweather.ui.AppState
import org.koin.androidx.compose.koinViewModel

@Composable
fun AppNavHost(
    appState: AppState,
    forecastViewModel: ForecastViewModel = koinViewModel()
) {
    val navController = appState.navController
    // remember keeps the instance from the first composition, so both forecast screens keep the
    // same view model even if a different forecastViewModel is passed on a later recomposition.
    val forecastTodayViewModel = remember { forecastViewModel }
    // This is read here because the NavHost builder lambda is not composable and cannot call
    // stringResource itself.
    val appName = stringResource(id = R.string.app_name)
    // The start destination is a plain string and must equal the route that forecastTodayScreen
    // registers, or the graph has no valid start.
    NavHost(
        navController = navController,
        startDestination = "forecast_today_route"
    ) {
        // Forecast Today
        forecastTodayScreen(
            forecastViewModel = forecastTodayViewModel,
            onClickSearch = { appState.showLocationSearchDialog.value = true }
        )

        // Forecast Weekly
        forecastWeeklyScreen(
            forecastViewModel = forecastTodayViewModel,
            onClickSearch = { appState.showLocationSearchDialog.value = true }
        )

        // Radar Map
        radarScreen()

        // More
        navigation(
            startDestination = "more_route",
            route = TopLevelDestination.MORE.route
        ) {
            // This nested graph is routed as TopLevelDestination.MORE.route and starts at
            // "more_route", which must match the route moreScreen registers. Settings, Privacy,
            // Terms and About live in the same subgraph; their onBackPressed pops only the top
            // entry.
            moreScreen(
                onClickSettings = { appState.navigateToSettings() },
                onClickPrivacyPolicy = { appState.navigateToPrivacyPolicy() },
                onClickTermsConditions = { appState.navigateToTermsConditions() },
                onClickAbout = { appState.navigateToAbout() }
            )

            // Settings
            settingsScreen(
                onBackPressed = { navController.popBackStack() }
            )

            // Privacy Policy
            privacyPolicyScreen(
                onBackPressed = { navController.popBackStack() }
            )

            // Terms & Conditions
            termsConditionsScreen(
                onBackPressed = { navController.popBackStack() }
            )

            // About
            aboutScreen(
                appName = appName,
                onClickWhatsNew = { appState.showWhatsNewDialog.value = true },
                onBackPressed = { navController.popBackStack() }
            )
        }
    }
}
