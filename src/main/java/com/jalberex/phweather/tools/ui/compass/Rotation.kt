/*
 * Picks the next absolute angle for a rotating dial so that it reaches a target heading by the
 * shorter arc. The running angle may grow past 360 or drop below 0 instead of resetting.
 */
package com.jalberex.phweather.tools.ui.compass

// Turns the last rotation towards the given degrees along the shorter way round.
fun getRotation(
    degrees: Int,
    lastRotation: Int,
): Int {
    // Negative rotations wrap upward, e.g. -90 normalizes to 270.
    val currentNormalized = if (lastRotation > 0) {
        lastRotation % 360
    } else {
        360 - (-lastRotation % 360)
    }
    // Already on target: the running angle comes back unchanged, so no turn is animated.
    if (currentNormalized == degrees) return lastRotation
    val counterClockwiseDistance = if (degrees > currentNormalized) {
        currentNormalized + 360 - degrees
    } else {
        currentNormalized - degrees
    }
    val clockwiseDistance = if (degrees > currentNormalized) {
        degrees - currentNormalized
    } else {
        degrees + (360 - currentNormalized)
    }
    // Example: last 350, target 10: counter-clockwise is 340, clockwise 20, so it returns 370 and
    // keeps turning instead of swinging back.
    return if (counterClockwiseDistance < clockwiseDistance) {
        lastRotation - counterClockwiseDistance
    } else {
        lastRotation + clockwiseDistance
    }
}
