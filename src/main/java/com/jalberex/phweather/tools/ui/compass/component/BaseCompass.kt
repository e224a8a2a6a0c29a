/*
 * Turns a heading into an animated, negated rotation angle and passes it to the supplied compass
 * drawing, remembering the last rotation between recompositions.
 */
package com.jalberex.phweather.tools.ui.compass.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember

import com.jalberex.phweather.tools.ui.compass.getRotation

@Composable
fun BaseCompass(
    degrees: Int = 360,
    compassWidget: @Composable (degree: Float) -> Unit
) {
    // Held across recompositions so each getRotation call receives the prior result; starts at 0.
    val previousRotation = remember { mutableIntStateOf(0) }
    val finalRotation = getRotation(degrees, previousRotation.intValue)
    previousRotation.intValue = finalRotation

    // Example: a final rotation of 360 gives a target of -90f, and 270 gives 0f.
    val animatedRotationDegree by animateFloatAsState(
        targetValue = -(finalRotation - COMPASS_CENTER_TOP_POSITION).toFloat(),
        animationSpec = tween(durationMillis = 300, easing = LinearEasing),
        label = ""
    )

    compassWidget(animatedRotationDegree)
}

const val COMPASS_CENTER_TOP_POSITION = 270
