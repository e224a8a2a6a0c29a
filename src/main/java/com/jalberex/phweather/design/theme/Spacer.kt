/*
 * Provides fixed-size empty gaps for Compose layouts: vertical spacers set only a height and
 * horizontal ones only a width. Their sizes are hard-coded dp literals that match Padding values,
 * not references to them, so changing Padding does not change these spacers.
 */
package com.jalberex.phweather.design.theme

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ExtraSmallVerticalSpacer() {
    Spacer(modifier = Modifier.height(4.dp))
}

@Composable
fun SmallVerticalSpacer() {
    Spacer(modifier = Modifier.height(8.dp))
}

@Composable
fun SmallPlusVerticalSpacer() {
    Spacer(modifier = Modifier.height(12.dp))
}

@Composable
fun MediumVerticalSpacer() {
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
fun MediumPlusVerticalSpacer() {
    Spacer(modifier = Modifier.height(18.dp))
}

@Composable
fun LargeVerticalSpacer() {
    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
fun ExtraLargeVerticalSpacer() {
    // Uses 36 dp, which has no matching Padding entry, so Padding.extraLarge (48 dp) does not
    // govern it.
    Spacer(modifier = Modifier.height(36.dp))
}

@Composable
fun ExtraSmallHorizontalSpacer() {
    Spacer(modifier = Modifier.width(4.dp))
}

@Composable
fun SmallHorizontalSpacer() {
    Spacer(modifier = Modifier.width(8.dp))
}

@Composable
fun SmallPlusHorizontalSpacer() {
    Spacer(modifier = Modifier.width(12.dp))
}
