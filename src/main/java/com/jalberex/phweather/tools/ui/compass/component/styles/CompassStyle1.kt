/*
 * Draws a rotating compass dial on a Compose Canvas for a heading given in degrees. CompassStyle1
 * resolves two typefaces and sizes the canvas. It then draws the fixed crosshair and red triangle
 * pointer. Next it rotates the canvas by the negative heading about its center and draws the tick
 * ring, the labels and the red north mark inside that rotation. Because only the dial turns, the
 * value under the fixed pointer is the heading. With degrees = 90, for example, the dial turns 90°
 * counterclockwise and the "90"/E label, drawn on the right, moves to the top. All geometry scales
 * from the canvas's smaller side.
 */
package com.jalberex.phweather.tools.ui.compass.component.styles

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.jalberex.phweather.design.theme.AppColor
import kotlin.math.cos
import kotlin.math.sin

/**
 * Renders the compass for heading degrees. The two text styles supply only font attributes,
 * because label sizes are fixed at 14sp and 32sp in drawCompassLines. color tints the crosshair,
 * the ticks and every label except N.
 */
@Composable
fun CompassStyle1(
    modifier: Modifier = Modifier,
    degrees: Float,
    size: Dp = 360.dp,
    degreeTextStyle: TextStyle = MaterialTheme.typography.labelSmall,
    directionTextStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    color: Color = MaterialTheme.colorScheme.onSurfaceVariant
) {
    // Resolves the typefaces used to draw text around the compass
    val paintDegree = toTypeface(
        degreeTextStyle.copy(
            fontWeight = FontWeight.Light
        )
    )

    // Direction letters are forced to SemiBold whatever weight the given style carries, just as
    // degree labels are forced to Light above.
    val paintDirection = toTypeface(
        directionTextStyle.copy(
            fontWeight = FontWeight.SemiBold
        )
    )

    Canvas(
        modifier
            .defaultMinSize(minWidth = 320.dp)
            .size(size)
    ) {

        val canvasHeight = this.size.height
        val canvasWidth = this.size.width

        // variables to position the compass
        // and locate axis x and y
        val pivotX = canvasWidth / 2
        val pivotY = canvasHeight / 2
        // The smaller side of the canvas, so the dial fits a non-square canvas. The compass radius
        // is 30% of it: a 360px side gives 180 * 0.6 = 108px, and lineLarge = 108 * 0.12 =
        // 12.96px.
        val radiusBigCircle = canvasWidth.coerceAtMost(canvasHeight)
        val radiusCompass = radiusBigCircle / 2 * (0.6f)
        val lineLarge = radiusCompass * (0.12f)

        // The crosshair and pointer are drawn before the transform, so they stay put while the
        // dial turns.
        drawCrossHair(
            centerX = pivotX,
            centerY = pivotY,
            tint = color
        )

        drawPointer(
            centerX = pivotX,
            centerY = pivotY,
            radius = radiusCompass,
            lineLarge = lineLarge,
        )

        // the angle to rotate the canvas
        val sensorRotate = -degrees
        // Negating the heading turns the dial counterclockwise as the heading grows, which keeps
        // the current heading at the top under the pointer.
        withTransform({
            rotate(sensorRotate, Offset(pivotX, pivotY))
        }) {

            drawCompassLines(
                centerX = pivotX,
                centerY = pivotY,
                radius = radiusCompass,
                paintDegree = paintDegree,
                paintDirection = paintDirection,
                tint = color
            )

            // This mark is drawn at the top of the unrotated dial, where the 0/N label sits, so it
            // turns together with north.
            drawCompassRedLine(
                centerY = pivotY,
                radius = radiusCompass,
                lineLarge = lineLarge,
                centerX = pivotX
            )
        }
    }
}

/**
 * Turns a TextStyle into a platform Typeface for the native Paint. The result is remembered per
 * resolver and style, so it is resolved again only when either changes. A missing weight, style or
 * synthesis falls back to Normal, Normal and All.
 */
@Composable
private fun toTypeface(
    textStyle: TextStyle
): Typeface {
    val fontFamilyResolver = LocalFontFamilyResolver.current
    val typeface = remember(fontFamilyResolver, textStyle) {
        fontFamilyResolver.resolve(
            fontFamily = textStyle.fontFamily,
            fontWeight = textStyle.fontWeight ?: FontWeight.Normal,
            fontStyle = textStyle.fontStyle ?: FontStyle.Normal,
            fontSynthesis = textStyle.fontSynthesis ?: FontSynthesis.All
        )
    }
    return typeface.value as Typeface
}

/**
 * Draws a solid red triangle above the dial with its apex pointing down at the ring. It is drawn
 * outside the rotation, so it marks the heading.
 */
private fun DrawScope.drawPointer(
    centerX: Float,
    centerY: Float,
    radius: Float,
    lineLarge: Float,
) {
    // Farol Triangle
    val triangleWidth = 16.dp.toPx()
    val triangleHeight = 16.dp.toPx()

    val halfTriangleWidth = triangleWidth / 2
    // The base line of the triangle lies three triangle heights (48dp) beyond the end of the north
    // mark, so the base is 48dp and the apex 32dp outside it, leaving room between them.
    val triangleHalfY = centerY - radius - lineLarge - triangleHeight * 3

    val trianglePath = Path().apply {
        moveTo(centerX, triangleHeight + triangleHalfY) // First apex
        lineTo(centerX - halfTriangleWidth, triangleHalfY) // Second apex
        lineTo(centerX + halfTriangleWidth, triangleHalfY) // Third apex
        close() // Closes back to first apex
    }

    drawPath(
        path = trianglePath,
        color = AppColor.Red,
        alpha = 1f,
        style = Fill
    )
}

/**
 * Draws 120 ticks, one every 3°, plus their labels. Angles follow the canvas convention: 0° points
 * right and angles grow clockwise because y grows downward, so 270° is the top.
 */
private fun DrawScope.drawCompassLines(
    centerX: Float,
    centerY: Float,
    radius: Float,
    paintDegree: Typeface,
    paintDirection: Typeface,
    tint: Color
) {
    val smallMediumAndBigLines = 120

    // The positions around the compass. Used to set the
    // degrees text
    val degreeStep = 360f / smallMediumAndBigLines

    repeat(smallMediumAndBigLines) { index ->

        val currentDegree = degreeStep * index

        // The length of the line on the compass. Every 30 degree,
        // the line is bigger than the interval lines
        val lineLength = if (currentDegree % 30 == 0f) 16.dp else 10.dp
        val degreeInRadians = Math.toRadians(currentDegree.toDouble())

        // calculate the position of the lines using trigonometry
        // CENTER + SIN(ANGLE) * RADIUS
        // SIN USED -> Y
        val cos = cos(degreeInRadians).toFloat()
        val sin = sin(degreeInRadians).toFloat()
        val xStart = centerX + radius * cos
        val yStart = centerY + radius * sin
        val xEnd = centerX + (radius + lineLength.toPx()) * cos
        val yEnd = centerY + (radius + lineLength.toPx()) * sin

        // The tick at 270°, the top, is transparent so only the red north mark shows there.
        // Multiples of 30° use the full tint and the rest use 40% alpha.
        drawLine(
            color = if (currentDegree != 270f) {
                if (currentDegree % 30 == 0f) {
                    tint
                } else {
                    tint.copy(alpha = 0.4f)
                }
            } else {
                Color.Transparent
            },
            start = Offset(xStart, yStart),
            end = Offset(xEnd, yEnd),
            strokeWidth = 4.dp.toPx(),
            cap = StrokeCap.Round
        )

        // draws the degree label at every 30 degree interval
        if (currentDegree % 30 == 0f) {

            // Degree labels sit 8dp beyond the end of the long tick, at radius + 16dp + 8dp.
            val textRadius = radius + lineLength.toPx() + 8.dp.toPx()
            val textX = centerX + textRadius * cos
            val textY = centerY + textRadius * sin

            // this will rotate the degree to the compass
            withTransform({
                // Rotating by angle + 90 about the label point lays the text along the ring with
                // its top facing outward. At 270° the rotation is 360°, so the top label is
                // upright. The -2dp y offset below then moves the text outward in this rotated
                // frame, and the label shows (angle + 90) % 360.
                rotate(currentDegree + 90f, Offset(textX, textY))
            }) {

                // use canvas.nativeCanvas to access
                // drawText function
                drawContext.canvas.nativeCanvas.drawText(
                    ((currentDegree + 90) % 360).toInt().toString(),
                    textX,
                    textY - 2.dp.toPx(),

                    // Paint object
                    Paint().apply {
                        this.color = tint.toArgb()
                        this.textSize = 14.sp.toPx()
                        this.textAlign = Paint.Align.CENTER
                        this.typeface = paintDegree
                    }
                )
            }
        }

        // draws the direction name label at every 90 degree interval
        if (currentDegree % 30 == 0f) {

            // Direction letters sit inside the ring at 90% of the radius and are drawn 24dp toward
            // the center in the rotated frame.
            val textRadius = radius * 0.9f
            val textX = centerX + textRadius * cos
            val textY = centerY + textRadius * sin

            // The shown bearing is the canvas angle shifted by 90°, so canvas 270° reads 0 (N) and
            // canvas 0° reads 90 (E). The other 30° steps map to an empty string, so only the four
            // cardinals get a letter.
            val textToDraw = when ((currentDegree + 90) % 360) {
                0.0f -> "N"
                90.0f -> "E"
                180.0f -> "S"
                270.0f -> "W"
                else -> ""
            }


            withTransform({
                rotate(currentDegree + 90f, Offset(textX, textY))
            }) {
                drawContext.canvas.nativeCanvas.drawText(
                    textToDraw,
                    textX,
                    textY + 24.dp.toPx(),
                    Paint().apply {
                        // N alone is drawn in red so it matches the north mark and the pointer.
                        this.color = if (textToDraw == "N") AppColor.Red.toArgb() else tint.toArgb()
                        this.textSize = 32.sp.toPx()
                        this.textAlign = Paint.Align.CENTER
                        this.typeface = paintDirection

                    }
                )
            }
        }

    }
}

/**
 * Draws the red north mark, which runs outward from the ring by lineLarge at the top of the
 * unrotated dial. The caller draws it inside its rotation, so the mark turns with the N label.
 */
private fun DrawScope.drawCompassRedLine(
    centerY: Float,
    radius: Float,
    lineLarge: Float,
    centerX: Float
) {
    drawLine(
        color = AppColor.Red,
        start = Offset(centerX, centerY - radius), // Point to start the line
        end = Offset(centerX, centerY - (radius + lineLarge)), // Point to end the line
        strokeWidth = 4.dp.toPx(),
        cap = StrokeCap.Round,
    )
}

/**
 * Draws a fixed plus sign at the center, 20dp across in each direction, with 2dp strokes. It is
 * drawn outside the rotation.
 */
private fun DrawScope.drawCrossHair(
    centerX: Float,
    centerY: Float,
    tint: Color,
) {
    val xStart = centerX - 10.dp.toPx()
    val xEnd = centerX + 10.dp.toPx()

    val yStart = centerY - 10.dp.toPx()
    val yEnd = centerY + 10.dp.toPx()


    drawLine(
        color = tint,
        start = Offset(xStart, centerY),
        end = Offset(xEnd, centerY),
        strokeWidth = 2.dp.toPx(),
    )

    drawLine(
        color = tint,
        start = Offset(centerX, yStart),
        end = Offset(centerX, yEnd),
        strokeWidth = 2.dp.toPx(),
    )
}

/**
 * Renders the dial at heading 0, with N under the pointer, in both light and dark themes.
 */
@PreviewLightDark
@Composable
fun CompassStyle1Preview() {
    CompassStyle1(degrees = 0f)
}
