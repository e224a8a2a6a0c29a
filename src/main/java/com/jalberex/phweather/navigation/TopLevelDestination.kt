/*
 * Lists the top-level sections, pairing each route with the icons and labels a navigation bar
 * needs. Every entry uses the same string for its icon label and its title.
 */
package com.jalberex.phweather.navigation

import com.jalberex.phweather.R

/**
 * The icon and text fields hold Android resource ids from R, not drawables or strings.
 */
enum class TopLevelDestination(
    val route: String,
    val selectedIcon: Int,
    val unselectedIcon: Int,
    val iconTextId: Int,
    val titleTextId: Int
) {
    FORECAST_TODAY(
        route = "forecast_today_top_route",
        selectedIcon = R.drawable.ico_nav_forecast_filled,
        unselectedIcon = R.drawable.ico_nav_forecast,
        iconTextId = R.string.forecast_today,
        titleTextId = R.string.forecast_today
    ),
    FORECAST_WEEKLY(
        route = "forecast_weekly_top_route",
        selectedIcon = R.drawable.ico_nav_weekly_filled,
        unselectedIcon = R.drawable.ico_nav_weekly,
        iconTextId = R.string.forecast_weekly,
        titleTextId = R.string.forecast_weekly
    ),
    /**
     * TOOLS and MORE give the same drawable for both states, so their icon does not change when
     * selected.
     */
    TOOLS(
        route = "tools_top_route",
        selectedIcon = R.drawable.ico_nav_emergency,
        unselectedIcon = R.drawable.ico_nav_emergency,
        iconTextId = R.string.tools,
        titleTextId = R.string.tools
    ),
    RADAR(
        route = "radar_top_route",
        selectedIcon = R.drawable.ico_nav_map_filled,
        unselectedIcon = R.drawable.ico_nav_map,
        iconTextId = R.string.radar_map,
        titleTextId = R.string.radar_map
    ),
    /**
     * MORE.route names the nested More graph in AppNavHost, so navigating to it lands on that
     * graph's start screen.
     */
    MORE(
        route = "more_top_route",
        selectedIcon = R.drawable.ico_nav_more,
        unselectedIcon = R.drawable.ico_nav_more,
        iconTextId = R.string.more,
        titleTextId = R.string.more
    )
}
