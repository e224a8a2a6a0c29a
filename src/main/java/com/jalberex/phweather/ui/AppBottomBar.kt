/*
 * Renders the app's bottom navigation bar, one entry per top-level destination in list order. The
 * TOOLS entry is drawn as a small round floating action button centred in its own slot, and every
 * other entry as a navigation bar item with an icon and a label. An entry counts as selected when
 * the current destination's hierarchy has a route that contains that destination's name. Every
 * click passes the tapped destination to the caller's callback, and no navigation state is kept
 * here.
 */
package com.jalberex.phweather.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.navigation.TopLevelDestination

/**
 * A null `destination` leaves every item unselected, so the bar still renders before any
 * destination is known.
 */
@Composable
fun AppBottomBar(
    destinations: List<TopLevelDestination>,
    onNavigateToDestination: (TopLevelDestination) -> Unit,
    destination: NavDestination?,
    modifier: Modifier = Modifier,
) {
    AppNavigationBar(modifier) {
        // The order of `destinations` is the left-to-right order of the bar, so the TOOLS button
        // sits wherever TOOLS falls in that list.
        destinations.forEach { topLevelDestination ->
            val selected = destination.isTopLevelDestinationInHierarchy(topLevelDestination)
            // TOOLS never shows a selected state; it always draws its unselected icon, whatever
            // `selected` holds.
            if (topLevelDestination == TopLevelDestination.TOOLS) {
                // A weight of 1 gives the button a slot in the bar's row, and the centred
                // alignment keeps the smaller button in the middle of it.
                Box(modifier = Modifier.weight(weight = 1f), contentAlignment = Alignment.Center) {
                    // All four elevations are zero, so the button stays flat against the bar in
                    // every interaction state.
                    FloatingActionButton(
                        modifier = Modifier.size(Dimens.doubleExtraSmall + Dimens.extraSmall),
                        onClick = { onNavigateToDestination(topLevelDestination) },
                        shape = CircleShape,
                        containerColor = MaterialTheme.colorScheme.errorContainer,
                        contentColor = MaterialTheme.colorScheme.onErrorContainer,
                        elevation = FloatingActionButtonDefaults.elevation(
                            defaultElevation = 0.dp,
                            pressedElevation = 0.dp,
                            hoveredElevation = 0.dp,
                            focusedElevation = 0.dp,
                        ),
                    ) {
                        // The icon is `Dimens.extraSmall`, smaller than the button's
                        // `doubleExtraSmall + extraSmall`, which leaves a ring of container colour
                        // around it.
                        Icon(
                            modifier = Modifier.size(Dimens.extraSmall),
                            painter = painterResource(topLevelDestination.unselectedIcon),
                            contentDescription = null,
                        )
                    }
                }
            } else {
                // The 2.dp offset moves each regular item down, which changes its vertical
                // position next to the TOOLS button.
                AppNavigationBarItem(
                    selected = selected,
                    onClick = { onNavigateToDestination(topLevelDestination) },
                    icon = {
                        Icon(
                            painter = painterResource(topLevelDestination.unselectedIcon),
                            contentDescription = null,
                        )
                    },
                    modifier = Modifier.offset(y = 2.dp),
                    selectedIcon = {
                        Icon(
                            painter = painterResource(topLevelDestination.selectedIcon),
                            contentDescription = null,
                        )
                    },
                    label = {
                        Text(
                            text = stringResource(topLevelDestination.iconTextId),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                )
            }
        }
    }
}

/**
 * The match ignores case and looks for a substring, for example, route "home/ToolsRoute" matches
 * TOOLS; a null destination or route gives false.
 */
private fun NavDestination?.isTopLevelDestinationInHierarchy(destination: TopLevelDestination): Boolean =
    this?.hierarchy?.any { it.route?.contains(destination.name, true) == true } == true
