/*
 * Provides composable text building blocks that each pick a Material 3 typography style, sometimes
 * overriding weight, letter spacing or line height, and forward it to TextNoPadding together with
 * the caller's modifier, text, color and any alignment, line limit or overflow settings the
 * wrapper exposes. Every wrapper defaults color to LocalContentColor.current, so text follows the
 * content color of its enclosing surface unless a caller passes one. BulletPointedText is the
 * exception: it rewrites "+ **x**" markers into bold bullet spans and renders the result with
 * Material Text.
 */
package com.jalberex.phweather.design.atom

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

/**
 * Applies SemiBold on top of the theme's displayLarge, so size and line height still come from the
 * theme while the weight is fixed here.
 */
@Composable
fun DisplayLargeSemiBoldText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    style = MaterialTheme.typography.displayLarge.copy(fontWeight = FontWeight.SemiBold),
)

@Composable
fun DisplayMediumSemiBoldText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    style = MaterialTheme.typography.displayMedium.copy(fontWeight = FontWeight.SemiBold),
)

/**
 * Takes no textAlign, so alignment is left to whatever TextNoPadding uses by default.
 */
@Composable
fun DisplaySmallSemiBoldText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    style = MaterialTheme.typography.displaySmall.copy(fontWeight = FontWeight.SemiBold),
)

/**
 * maxLines defaults to Int.MAX_VALUE, so the text wraps without limit unless a caller caps it; no
 * overflow is passed here, so clipping behaviour is left to TextNoPadding.
 */
@Composable
fun HeadlineSmallSemiBoldText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    maxLines = maxLines,
    textAlign = textAlign,
    style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.SemiBold),
)

@Composable
fun TitleLargeText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    style = MaterialTheme.typography.titleLarge,
)

/**
 * Overflow defaults to Ellipsis, but it only takes effect once a caller lowers maxLines below the
 * lines the text actually needs; with the Int.MAX_VALUE default nothing is cut.
 */
@Composable
fun TitleLargeSemiBoldText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    overflow = overflow,
    maxLines = maxLines,
    style = MaterialTheme.typography.titleLarge.copy(fontWeight = FontWeight.SemiBold),
)

/**
 * The weight is set to Normal explicitly, so this style stays regular even if the theme's
 * titleMedium carries a heavier weight.
 */
@Composable
fun TitleMediumText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = overflow,
    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Normal),
)

@Composable
fun TitleMediumSemiBoldText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = overflow,
    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold),
)

/**
 * Exposes only color; alignment, line limits and overflow all fall to TextNoPadding's defaults.
 */
@Composable
fun TitleMediumBoldText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Bold),
)

/**
 * The fixed 24sp line height makes minLines predictable: with minLines = 2 the text reserves the
 * height of at least two 24sp lines even when it holds a single word.
 */
@Composable
fun TitleSmallText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = overflow,
    minLines = minLines,
    style = MaterialTheme.typography.titleSmall.copy(
        fontWeight = FontWeight.Normal,
        letterSpacing = 1.sp,
        lineHeight = 24.sp,
    ),
)

@Composable
fun BodyLargeText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    style = MaterialTheme.typography.bodyLarge,
)

@Composable
fun BodyLargeSemiBoldText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.SemiBold),
)

@Composable
fun BodyMediumText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    maxLines = maxLines,
    style = MaterialTheme.typography.bodyMedium,
)

/**
 * Uses the same 1sp letter spacing and 24sp line height as TitleSmallText, but on the bodyMedium
 * style and without an overflow option.
 */
@Composable
fun BodyMediumExpandedText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign = TextAlign.Start,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    maxLines = maxLines,
    textAlign = textAlign,
    style = MaterialTheme.typography.bodyMedium.copy(
        letterSpacing = 1.sp,
        lineHeight = 24.sp,
    ),
)

/**
 * The Light weight is the only change from the theme's bodyMedium; alignment and line limits are
 * not exposed.
 */
@Composable
fun BodyMediumLightText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Light)
)

@Composable
fun BodyMediumSemiBoldText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = overflow,
    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.SemiBold),
)

/**
 * This is the only body style that exposes minLines, which is forwarded as given; the default of 1
 * adds no reserved height.
 */
@Composable
fun BodySmallText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    maxLines = maxLines,
    minLines = minLines,
    overflow = overflow,
    style = MaterialTheme.typography.bodySmall,
)

/**
 * The line height is 18sp here, against 24sp in BodyMediumExpandedText, while letter spacing stays
 * at 1sp.
 */
@Composable
fun BodySmallExpandedText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    style = MaterialTheme.typography.bodySmall.copy(
        letterSpacing = 1.sp,
        lineHeight = 18.sp,
    ),
)

@Composable
fun BodySmallSemiBoldText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    maxLines = maxLines,
    overflow = overflow,
    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold),
)

/**
 * The theme's labelLarge is passed through unchanged, with no alignment or line limit parameters.
 */
@Composable
fun LabelLargeText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    style = MaterialTheme.typography.labelLarge,
)

@Composable
fun LabelMediumText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    textAlign: TextAlign = TextAlign.Start,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    textAlign = textAlign,
    style = MaterialTheme.typography.labelMedium,
)

/**
 * Overflow defaults to Ellipsis, which only shows once a caller sets a finite maxLines.
 */
@Composable
fun LabelSmallText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = LocalContentColor.current,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Ellipsis,
) = TextNoPadding(
    modifier = modifier,
    text = text,
    color = color,
    overflow = overflow,
    maxLines = maxLines,
    style = MaterialTheme.typography.labelSmall,
)

/**
 * Turns each "+ **label**" marker in the text into a bold "• label" and keeps all other text as
 * plain characters. For example, "+ **Now** rain" renders as a bold "• Now" followed by " rain".
 */
@Composable
fun BulletPointedText(
    modifier: Modifier = Modifier,
    text: String,
) {
    // Full-match regex: matches the entire "+ **...**" pattern and whitespace
    val regex = Regex("""\+\s*\*\*(.*?)\*\*\s*""")
    // Only the bullet and its label get this span; surrounding text inherits the style passed to
    // Text below.
    val boldStyle = SpanStyle(
        fontWeight = FontWeight.Bold
    )
    // The annotated string is rebuilt only when text changes, so the regex scan does not rerun on
    // every recomposition with the same input.
    val annotated = remember(text) {
        buildAnnotatedString {
            // Starting at 0 keeps any text that comes before the first marker.
            var lastIndex = 0
            // The lazy group captures up to the nearest closing "**", so "+ **A** and **B**"
            // yields "A" for the first match rather than "A** and **B". A marker with nothing
            // between the stars, "+ ****", still produces a bold "• ".
            regex.findAll(text).forEach { matchResult ->
                // The captured text between the ** markers, i.e. "Now" in "+ **Now**"
                val content = matchResult.groupValues[1]
                // The whole expression of the form "+ **Now**" lies within this range
                val matchRange = matchResult.range
                // Add text before the match
                append(text.subSequence((lastIndex), matchRange.first))
                // Add bullet and the captured text in bold
                withStyle(boldStyle) {
                    // The "+" and the asterisks are dropped; only the bullet and the captured
                    // content are emitted. Because the regex also swallows trailing whitespace, a
                    // run such as "**A**\n\n" is cut back to its final whitespace character by the
                    // index step below.
                    append("• $content")
                }
                // The next segment starts just after the match, or at its last character when
                // that is whitespace, so "+ **A** rest" keeps one space and reads "• A rest"
                lastIndex = if (text[matchRange.last].isWhitespace()) matchRange.last else matchRange.last + 1
            }
            // For an empty string, or a marker that ends exactly at the end of the text, lastIndex
            // already equals text.length, so nothing more is appended. Text with no markers at all
            // passes through whole from index 0.
            if (lastIndex < text.length) {
                append(text.subSequence(lastIndex, text.length))
            }
        }
    }
    // Material Text is used directly with the AnnotatedString. No color is passed, so the color
    // comes from the style or, when that is unspecified, from LocalContentColor, as in the other
    // wrappers' defaults.
    Text(
        text = annotated,
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium.copy(letterSpacing = 0.8.sp)
    )
}
