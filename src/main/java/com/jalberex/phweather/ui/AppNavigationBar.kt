/*
 * Draws the app's bottom navigation bar as a Row clipped to a path whose top edge dips one corner
 * radius below the bar's top and curves back up at both sides. CustomNavigationBar sizes a
 * full-width Box from the corner radius and the bottom system-bar inset. It then clips, fills and
 * pads an inner Row so items sit below the dip and above the inset. The radius is converted to
 * pixels for the path, while heights stay in dp. Items swap icons by selection state, and the
 * content color comes from the theme's onSurfaceVariant.
 */
package com.jalberex.phweather.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsIgnoringVisibility
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBarDefaults
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.Padding

/** App navigation bar with a curved top edge, using the app's navigation content color. */
@Composable
fun AppNavigationBar(
    modifier: Modifier = Modifier,
    content: @Composable RowScope.() -> Unit,
) {
    // Only the content color is themed here; the container keeps the NavigationBar default color.
    CustomNavigationBar(
        modifier = modifier,
        contentColor = AppNavigationColorDefaults.navigationContentColor(),
        tonalElevation = 0.dp,
        content = content,
    )
}

/**
 * Navigation bar with the parameters of [androidx.compose.material3.NavigationBar], drawn as a
 * container clipped to a curved top edge. Only [containerColor] and [content] affect the drawing.
 */
@Composable
fun CustomNavigationBar(
    modifier: Modifier = Modifier,
    containerColor: Color = NavigationBarDefaults.containerColor,
    contentColor: Color = MaterialTheme.colorScheme.contentColorFor(containerColor),
    tonalElevation: Dp = NavigationBarDefaults.Elevation,
    windowInsets: WindowInsets = NavigationBarDefaults.windowInsets,
    content: @Composable RowScope.() -> Unit,
) {
    val radiusPx = getRadiusPx()
    // The path lambda is remembered per pixel radius, so it is rebuilt only when density changes
    // that radius; layout direction is ignored because the shape is symmetric.
    val clipPath: Path.(Size, LayoutDirection) -> Unit = remember(radiusPx) {
        { size, _ -> createBottomNavBarShape(radiusPx, size) }
    }
    val shape = GenericShape(clipPath)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(getHeightWithWindowInsets() + Corner.extraLarge),
    ) {
        // Total height is three radii plus the bottom inset, and removing R at the top and the
        // inset at the bottom leaves 2R for items. For example, with a 28dp radius and a 24dp
        // inset the bar is 108dp tall and items get a 56dp band, centred vertically.
        Row(
            Modifier
                .height(getHeightWithWindowInsets() + Corner.extraLarge)
                .clip(shape)
                .background(containerColor)
                // Lift content by the top corner radius so items stay fully visible over the curve.
                .padding(
                    start = Padding.medium,
                    top = Corner.extraLarge,
                    end = Padding.medium,
                    bottom = getSystemInsetBottom(),
                )
                .selectableGroup(),
            horizontalArrangement = Arrangement.spacedBy(Padding.small),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
    }
}

/**
 * Path coordinates are in pixels, so the dp radius is converted with the current density.
 */
@Composable
private fun getRadiusPx(): Float = with(LocalDensity.current) { Corner.extraLarge.toPx() }

/**
 * Counts only the item band and the inset; CustomNavigationBar adds one more radius for the dip
 * above it.
 */
@Composable
fun getHeightWithWindowInsets(): Dp = Corner.extraLarge * 2 + getSystemInsetBottom()

/**
 * Ignoring visibility keeps the bottom padding, and so the bar height, unchanged while system bars
 * are hidden.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun getSystemInsetBottom(): Dp =
    WindowInsets.systemBarsIgnoringVisibility.asPaddingValues().calculateBottomPadding()

/** Outline whose top edge sits [radiusPx] below the top, curving up to the top at both sides. */
private fun Path.createBottomNavBarShape(radiusPx: Float, size: Size): Path {
    val cornerSize = Size(2 * radiusPx, 2 * radiusPx)
    moveTo(0f, size.height)
    // Because forceMoveTo is false, this first draws a line from bottom-left up to (0, 0), then a
    // quarter circle centred at (R, 0) down to (R, R). The next arc joins with a straight line
    // along y = R to (width - R, R) and curves up to (width, 0), giving concave top corners.
    arcTo(Rect(Offset(0f, -radiusPx), cornerSize), 180f, -90f, false)
    arcTo(Rect(Offset(size.width - radiusPx * 2f, -radiusPx), cornerSize), 90f, -90f, false)
    lineTo(size.width, size.height)
    close()
    return this
}

/** A bar item that swaps to [selectedIcon] while selected. */
@Composable
fun RowScope.AppNavigationBarItem(
    selected: Boolean,
    onClick: () -> Unit,
    icon: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    selectedIcon: @Composable () -> Unit = icon,
    label: @Composable (() -> Unit)? = null,
) {
    // With the default selectedIcon equal to icon, selection leaves the icon unchanged.
    NavigationBarItem(
        selected = selected,
        onClick = onClick,
        icon = if (selected) selectedIcon else icon,
        modifier = modifier,
        label = label,
    )
}

/**
 * Colors are read through composable functions because MaterialTheme.colorScheme is only available
 * inside composition.
 */
object AppNavigationColorDefaults {
    @Composable
    fun navigationContentColor() = MaterialTheme.colorScheme.onSurfaceVariant
}
