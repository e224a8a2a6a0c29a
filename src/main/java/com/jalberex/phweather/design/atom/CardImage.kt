/*
 * Displays a drawable resource as a full-width image inside a rounded, horizontally padded card,
 * loads it through Coil's async painter, and calls onClick when the image is tapped.
 */
package com.jalberex.phweather.design.atom

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.rememberAsyncImagePainter
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.Padding

@Composable
fun CardImage(
    modifier: Modifier = Modifier,
    drawable: Int,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    // Theme padding is appended after the caller's modifier, so it is added on top of whatever the
    // caller set.
    Card(
        modifier = modifier.padding(horizontal = Padding.large),
        shape = RoundedCornerShape(Corner.small),
    ) {
        // The image, not the card, takes clicks. remember(onClick) keeps the wrapper lambda until
        // a different onClick arrives.
        Image(
                    painter = rememberAsyncImagePainter(drawable),
            contentDescription = contentDescription,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = remember(onClick) { { onClick() } }),
            contentScale = ContentScale.FillWidth
        )
    }
}
