/*
 * Modifiers that fade content toward one edge. Each public function builds a gradient brush
 * between transparent and black, with the opaque stop set by length, and hands it to fadingEdge to
 * use as a mask.
 */
package com.jalberex.phweather.design.atom

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Fades the content out towards one edge; length is the faded part as a fraction of the height
 * (vertical) or width (horizontal), e.g. 0.03f for 3%.
 */
fun Modifier.verticalTopFadingEdge(length: Float = 0.1f) =
    fadingEdge(Brush.verticalGradient(0f to Color.Transparent, length to Color.Black))

/**
 * The stops are mirrored from the top edge. With length 0.1f the content is fully kept down to 0.9
 * of the height and fades out to nothing at 1.
 */
fun Modifier.verticalBottomFadingEdge(length: Float = 0.1f) =
    fadingEdge(Brush.verticalGradient(1f - length to Color.Black, 1f to Color.Transparent))

fun Modifier.horizontalLeftFadingEdge(length: Float = 0.1f) =
    fadingEdge(Brush.horizontalGradient(0f to Color.Transparent, length to Color.Black))

fun Modifier.horizontalRightFadingEdge(length: Float = 0.1f) =
    fadingEdge(Brush.horizontalGradient(1f - length to Color.Black, 1f to Color.Transparent))

// The content is drawn offscreen, then kept only where the brush is opaque.
private fun Modifier.fadingEdge(brush: Brush) = this
    .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
    .drawWithContent {
        drawContent()
        // DstIn keeps what was drawn, scaled by the brush's alpha, so black leaves it whole and
        // transparent erases it. The offscreen layer stops the erasing from also clearing whatever
        // lies behind this node.
        drawRect(brush = brush, blendMode = BlendMode.DstIn)
    }
