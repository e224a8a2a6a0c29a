/*
 * Registers the today and weekly forecast screens as routes in a Compose navigation graph and
 * offers NavController helpers to move to them. Both screens receive the same ForecastViewModel
 * instance passed in by the caller, so they share its state, and each forwards its search click to
 * the caller's callback.
 */
package com.jalberex.phweather.forecast.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import com.jalberex.phweather.forecast.ui.ForecastViewModel
import com.jalberex.phweather.forecast.ui.today.ForecastTodayScreen
import com.jalberex.phweather.forecast.ui.weekly.ForecastWeeklyScreen

/**
 * Each route string must match between the navigate helper and its composable registration.
 */
const val forecastTodayNavigationRoute = "forecast_today_route"
const val forecastWeeklyNavigationRoute = "forecast_weekly_route"

fun NavController.navigateToForecastToday(navOptions: NavOptions? = null) {
    this.navigate(forecastTodayNavigationRoute, navOptions)
}

fun NavController.navigateToForecastWeekly(navOptions: NavOptions? = null) {
    this.navigate(forecastWeeklyNavigationRoute, navOptions)
}

fun NavGraphBuilder.forecastTodayScreen(
    forecastViewModel: ForecastViewModel,
    onClickSearch: () -> Unit
) {
    composable(forecastTodayNavigationRoute) {
        ForecastTodayScreen(
            model = forecastViewModel,
            onClickSearch = { onClickSearch() }
        )
    }
}

fun NavGraphBuilder.forecastWeeklyScreen(
    forecastViewModel: ForecastViewModel,
    onClickSearch: () -> Unit
) {
    composable(forecastWeeklyNavigationRoute) {
        ForecastWeeklyScreen(
            model = forecastViewModel,
            onClickSearch = { onClickSearch() }
        )
    }
}
