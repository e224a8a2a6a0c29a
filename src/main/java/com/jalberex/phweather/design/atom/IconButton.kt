/*
 * Builds round, clickable icon buttons for the design system. Each public composable fixes an icon
 * (a Material vector, a drawable resource or a caller-given resource id) and passes its modifier,
 * color and click handler to one of three private IconButton overloads. Each overload remembers an
 * interaction source and builds an unbounded ripple whose radius is half the button size. It then
 * stacks clickable, size and background modifiers on a Box and centers the icon in it. The
 * resource-id overload and ToolsIconCustomButton also set LocalContentColor from
 * contentColorFor(color), so untinted icons take the on-color that matches the background.
 */
package com.jalberex.phweather.design.atom

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.icons.rounded.Clear
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.material.icons.rounded.Search
import androidx.compose.material3.ripple
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import com.jalberex.phweather.design.R
import com.jalberex.phweather.design.theme.Dimens

/**
 * The only preset with a filled default background (surfaceVariant); the size it passes,
 * Dimens.small, equals the overload default.
 */
@Composable
fun SearchIconButton(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.surfaceVariant,
    onClick: () -> Unit = {},
) {
    IconButton(
        modifier = modifier,
        imageVector = Icons.Rounded.Search,
        color = color,
        size = Dimens.small,
        onClick = onClick,
    )
}

/**
 * Refresh, Close, Back and Add share one shape: transparent background, default Dimens.small box
 * and no iconSize, so the icon keeps Icon's own default size.
 */
@Composable
fun RefreshIconButton(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    onClick: () -> Unit = {},
) {
    IconButton(
        modifier = modifier,
        imageVector = Icons.Rounded.Refresh,
        color = color,
        onClick = onClick,
    )
}

@Composable
fun CloseIconButton(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    onClick: () -> Unit = {},
) {
    IconButton(
        modifier = modifier,
        imageVector = Icons.Rounded.Clear,
        color = color,
        onClick = onClick,
    )
}

@Composable
fun BackIconButton(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    onClick: () -> Unit = {},
) {
    // The AutoMirrored arrow flips in right-to-left layouts, so "back" points toward the reading
    // start.
    IconButton(
        modifier = modifier,
        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
        color = color,
        onClick = onClick,
    )
}

@Composable
fun AddIconButton(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    onClick: () -> Unit = {},
) {
    IconButton(
        modifier = modifier,
        imageVector = Icons.Rounded.Add,
        color = color,
        onClick = onClick,
    )
}

@Composable
fun InfoIconButton(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    onClick: () -> Unit = {},
) {
    // Passing a Painter resolves to the painter overload; the drawable is loaded through
    // painterResource on each composition.
    IconButton(
        modifier = modifier,
        painter = painterResource(id = R.drawable.info),
        color = color,
        onClick = onClick,
    )
}

@Composable
fun CalibrationIconButton(
    modifier: Modifier = Modifier,
    color: Color = Color.Transparent,
    onClick: () -> Unit = {},
) {
    IconButton(
        modifier = modifier,
        painter = painterResource(id = R.drawable.compass_calibration),
        color = color,
        onClick = onClick,
    )
}

/**
 * Passing an Int id routes to the third overload, the only one that provides content color and
 * adds aspectRatio(1f).
 */
@Composable
fun ToolsIconButton(
    modifier: Modifier = Modifier,
    icon: Int,
    color: Color = MaterialTheme.colorScheme.primaryContainer,
    size: Dp = Dimens.medium,
    iconSize: Dp = Dimens.small,
    onClick: () -> Unit = {},
) {
    IconButton(
        modifier = modifier,
        icon = icon,
        color = color,
        size = size,
        iconSize = iconSize,
        onClick = onClick,
    )
}

@Composable
fun ToolsIconCustomButton(
    modifier: Modifier = Modifier,
    iconForeground: Int,
    iconBackground: Int,
    backgroundColor: Color = MaterialTheme.colorScheme.onPrimaryContainer,
    color: Color = MaterialTheme.colorScheme.primaryContainer,
    size: Dp = Dimens.medium,
    iconSize: Dp = Dimens.small,
    onClick: () -> Unit = {},
) {
    // With the primaryContainer default, contentColorFor gives onPrimaryContainer, and that tints
    // the foreground icon because it sets no tint of its own.
    CompositionLocalProvider(LocalContentColor provides contentColorFor(color)) {
        // remember keeps one interaction source across recompositions, so an ongoing press and its
        // ripple are not lost when the button redraws.
        val interactionSource = remember { MutableInteractionSource() }
        // Half the size reaches the circle's edge: a 40.dp button gets a 20.dp ripple, and bounded
        // = false keeps it from being clipped to the Box.
        val indication = ripple(bounded = false, radius = size / 2)

       // The caller's modifier sits outermost, so padding added there falls outside both the
       // clickable area and the painted circle.
       Box(
           modifier = modifier
               .clickable(interactionSource = interactionSource, indication = indication, onClick = onClick)
               .size(size)
               .background(color, CircleShape),
       ) {
           // Two stacked icons: the background one tinted, the foreground one drawn on top of it
           Icon(
               painter = painterResource(id = iconBackground),
               contentDescription = null,
               modifier = Modifier
                   .align(Alignment.Center)
                   .size(iconSize),
               tint = backgroundColor,
           )

           // Drawn second so it sits above the tinted background icon; with no tint it uses
           // LocalContentColor from the provider above.
           Icon(
               painter = painterResource(id = iconForeground),
               contentDescription = null,
               modifier = Modifier
                   .align(Alignment.Center)
                   .size(iconSize),
           )
       }
    }
}

/**
 * Overload for ImageVector icons; it takes the background color as given and does not change
 * content color.
 */
@Composable
private fun IconButton(
    modifier: Modifier = Modifier,
    imageVector: ImageVector,
    color: Color = Color.Transparent,
    shape: Shape = CircleShape,
    size: Dp = Dimens.small,
    iconSize: Dp? = null,
    onClick: () -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    // Same half-size ripple rule as the other overloads; changing size changes the ripple with it.
    val indication = ripple(bounded = false, radius = size / 2)

    Box(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = indication, onClick = onClick)
            .size(size)
            .background(color, shape),
    ) {
        // The icon is always centered; it gets an explicit size only when iconSize is non-null and
        // otherwise uses Icon's default sizing.
        var finalModifier = Modifier.align(Alignment.Center)
        iconSize?.let { finalModifier = finalModifier.size(it) }

        Icon(
            imageVector = imageVector,
            contentDescription = null,
            modifier = finalModifier,
        )
    }
}

/**
 * Same as the vector overload but takes an already-resolved Painter, as used by the drawable
 * presets.
 */
@Composable
private fun IconButton(
    modifier: Modifier = Modifier,
    painter: Painter,
    color: Color = Color.Transparent,
    shape: Shape = CircleShape,
    size: Dp = Dimens.small,
    iconSize: Dp? = null,
    onClick: () -> Unit = {},
) {
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(bounded = false, radius = size / 2)

    Box(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = indication, onClick = onClick)
            .size(size)
            .background(color, shape),
    ) {
        var finalModifier = Modifier.align(Alignment.Center)
        iconSize?.let { finalModifier = finalModifier.size(it) }

        Icon(
            painter = painter,
            contentDescription = null,
            modifier = finalModifier,
        )
    }
}

/**
 * Overload for raw drawable ids; it is the only overload that wraps its content in a
 * LocalContentColor provider.
 */
@Composable
private fun IconButton(
    modifier: Modifier = Modifier,
    icon: Int,
    color: Color = Color.Transparent,
    shape: Shape = CircleShape,
    size: Dp = Dimens.small,
    iconSize: Dp? = null,
    onClick: () -> Unit = {},
) {
    CompositionLocalProvider(LocalContentColor provides contentColorFor(color)) {
        val interactionSource = remember { MutableInteractionSource() }
        val indication = ripple(bounded = false, radius = size / 2)

        // aspectRatio(1f) after size keeps the box square when incoming constraints prevent the
        // exact size from applying.
        Box(
            modifier = modifier
                .clickable(interactionSource = interactionSource, indication = indication, onClick = onClick)
                .size(size)
                .aspectRatio(1f)
                .background(color, shape),
        ) {
            var finalModifier = Modifier.align(Alignment.Center)
            iconSize?.let { finalModifier = finalModifier.size(it) }

            // The id is resolved here with painterResource, unlike the painter overload, which
            // receives it already loaded.
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                modifier = finalModifier,
            )
        }
    }
}
