/*
 * Defines top-level composable lambdas: a top bar showing the localized weekly title, and two
 * spacer bodies typed as LazyItemScope extensions so they match the shape of lazy list item
 * content.
 */
package com.jalberex.phweather.forecast.ui.weekly

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.jalberex.phweather.design.molecule.TopAppBar
import com.jalberex.phweather.design.theme.LargeVerticalSpacer
import com.jalberex.phweather.design.theme.SmallVerticalSpacer
import com.jalberex.phweather.forecast.R

// Shared composable content used by the weekly forecast screen
internal val weeklyTopBar: @Composable () -> Unit =
    { TopAppBar(stringResource(R.string.weekly)) }

/**
 * The LazyItemScope receiver only fits the item content signature; the body uses nothing from it.
 */
internal val smallSpacerItem: @Composable LazyItemScope.() -> Unit =
    { SmallVerticalSpacer() }

/**
 * Same shape as smallSpacerItem, but emits the larger vertical spacer.
 */
internal val largeSpacerItem: @Composable LazyItemScope.() -> Unit =
    { LargeVerticalSpacer() }
