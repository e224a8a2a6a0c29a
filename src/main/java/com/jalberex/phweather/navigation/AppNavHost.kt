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

/**
 * Builds the app's navigation graph. Koin supplies forecastViewModel unless the caller passes one.
 */
@Composable
fun AppNavHost(
    appState: AppState,
    forecastViewModel: ForecastViewModel = koinViewModel()
) {
    val navController = appState.navController
    // remember keeps the first instance across recompositions, so a different forecastViewModel
    // passed later is ignored. Today and Weekly get this same instance and so share forecast
    // state.
    val forecastTodayViewModel = remember { forecastViewModel }
    // Resolved here because the NavHost builder lambda is not composable and cannot call
    // stringResource.
    val appName = stringResource(id = R.string.app_name)
    // "forecast_today_route" must match a route registered by one of the builders below, or
    // NavHost fails on start.
    NavHost(
        navController = navController,
        startDestination = "forecast_today_route"
    ) {
        // Forecast Today
        forecastTodayScreen(
            navGraphBuilder = this,
            forecastViewModel = forecastTodayViewModel,
            openSearchLocationDialog = { appState.showLocationSearchDialog.value = true }
        )

        // Forecast Weekly
        forecastWeeklyScreen(
            navGraphBuilder = this,
            forecastViewModel = forecastTodayViewModel,
            openSearchLocationDialog = { appState.showLocationSearchDialog.value = true }
        )

        // Radar Map
        radarScreen(navGraphBuilder = this)

        // More
        navigation(
            startDestination = "more_route",
            route = TopLevelDestination.MORE.route
        ) {
            // This nested graph is routed as TopLevelDestination.MORE.route and starts at
            // "more_route", which must match the route moreScreen registers. Settings, Privacy,
            // Terms and About live in the same subgraph; their navigateBack pops only the top
            // entry.
            moreScreen(
                navGraphBuilder = this,
                navigateToSettings = { appState.navigateToSettings() },
                navigateToPrivacy = { appState.navigateToPrivacyPolicy() },
                navigateToTerms = { appState.navigateToTermsConditions() },
                navigateToAbout = { appState.navigateToAbout() }
            )

            // Settings
            settingsScreen(
                navGraphBuilder = this,
                navigateBack = { navController.popBackStack() }
            )

            // Privacy Policy
            privacyPolicyScreen(
                navGraphBuilder = this,
                navigateBack = { navController.popBackStack() }
            )

            // Terms & Conditions
            termsConditionsScreen(
                navGraphBuilder = this,
                navigateBack = { navController.popBackStack() }
            )

            // About
            aboutScreen(
                navGraphBuilder = this,
                appName = appName,
                navigateToWhatsNew = { appState.showWhatsNewDialog.value = true },
                navigateBack = { navController.popBackStack() }
            )
        }
    }
}
