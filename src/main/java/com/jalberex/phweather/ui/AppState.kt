/*
 * Remembers the app shell's state holder, which owns the NavHostController and writes the shared
 * flags for the tools sheet and for the location and what's-new dialogs. Tab taps go through
 * navigateToTopLevelDestination, which moves between graph destinations with save-and-restore
 * options; the tools entry only raises its flag. The remaining helpers open single screens from
 * the current one.
 */
package com.jalberex.phweather.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.remember
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navOptions
import com.jalberex.phweather.forecast.navigation.navigateToForecastToday
import com.jalberex.phweather.forecast.navigation.navigateToForecastWeekly
import com.jalberex.phweather.more.navigation.navigateToAbout
import com.jalberex.phweather.more.navigation.navigateToPrivacyPolicy
import com.jalberex.phweather.more.navigation.navigateToTermsCondition
import com.jalberex.phweather.navigation.TopLevelDestination
import com.jalberex.phweather.radar.navigation.navigateToRadar
import com.jalberex.phweather.settings.navigation.navigateToSettings

/**
 * Keyed only on navController, so recomposition keeps the same AppState, and new state objects
 * passed in without a new controller are ignored.
 */
@Composable
fun rememberAppState(
    showToolsBottomSheet: MutableState<Boolean>,
    showLocationPermissionDialog: MutableState<Boolean>,
    showLocationSearchDialog: MutableState<Boolean>,
    showWhatsNewDialog: MutableState<Boolean>,
    navController: NavHostController = rememberNavController()
): AppState = remember(navController) {
    AppState(
        navController,
        showToolsBottomSheet,
        showLocationPermissionDialog,
        showLocationSearchDialog,
        showWhatsNewDialog
    )
}

/**
 * Holds the navigation controller and the shell's dialog flags; the flags are the same state
 * objects that MainActivity creates and the scaffold reads.
 */
@Stable
class AppState(
    val navController: NavHostController,
    private val showToolsBottomSheet: MutableState<Boolean>,
    private val showLocationPermissionDialog: MutableState<Boolean>,
    val showLocationSearchDialog: MutableState<Boolean>,
    val showWhatsNewDialog: MutableState<Boolean>
) {
    /**
     * Every enum entry in declaration order, TOOLS included even though it opens a sheet rather
     * than a destination.
     */
    val topLevelDestinations: List<TopLevelDestination> = TopLevelDestination.entries

    /**
     * A composable getter: reading it subscribes the caller to back-stack changes, so the caller
     * recomposes on each navigation. It is null while there is no current entry.
     */
    val currentDestination: NavDestination?
        @Composable get() = navController.currentBackStackEntryAsState().value?.destination

    /** TOOLS opens the tools sheet; the other entries go to the routes that AppNavHost registers. */
    fun navigateToTopLevelDestination(destination: TopLevelDestination) {
        // Popping to the start destination with saveState keeps the back stack from growing on
        // every tab switch. launchSingleTop avoids a second copy of the current tab, and
        // restoreState brings back what was saved when a tab was left.
        val options = navOptions {
            popUpTo(navController.graph.findStartDestination().id) { saveState = true }
            launchSingleTop = true
            restoreState = true
        }
        when (destination) {
            TopLevelDestination.FORECAST_TODAY -> navController.navigateToForecastToday(options)
            TopLevelDestination.FORECAST_WEEKLY -> navController.navigateToForecastWeekly(options)
            // No navigation happens, so currentDestination stays on the tab shown before.
            TopLevelDestination.TOOLS -> setShowToolsBottomSheet(true)
            TopLevelDestination.RADAR -> navController.navigateToRadar(options)
            TopLevelDestination.MORE -> navController.navigate(TopLevelDestination.MORE.route, options)
        }
    }

    /**
     * Each setter writes straight into a state object handed to rememberAppState, so every reader
     * of that state sees the change.
     */
    fun setShowToolsBottomSheet(show: Boolean) {
        showToolsBottomSheet.value = show
    }

    fun setShowLocationPermissionDialog(show: Boolean) {
        showLocationPermissionDialog.value = show
    }

    fun setShowLocationSearchDialog(show: Boolean) {
        showLocationSearchDialog.value = show
    }

    fun setShowWhatsNewDialog(show: Boolean) {
        showWhatsNewDialog.value = show
    }

    /**
     * No options are passed from here, unlike the tab navigation above.
     */
    fun navigateToSettings() = navController.navigateToSettings()

    fun navigateToPrivacyPolicy() = navController.navigateToPrivacyPolicy()

    fun navigateToTermsConditions() = navController.navigateToTermsCondition()

    fun navigateToAbout() = navController.navigateToAbout()
}
