/*
 * Draws an all-white full-screen box with a close button at the bottom center. It logs a view
 * event through the view model when the screen first appears.
 */
package com.jalberex.phweather.tools.ui.flashlight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.jalberex.phweather.design.atom.CloseIconButton
import com.jalberex.phweather.design.theme.Padding
import org.koin.androidx.compose.koinViewModel

@Composable
fun FlashWhiteScreen(
    viewModel: FlashlightViewModel = koinViewModel(),
    onClose: () -> Unit,
) {
    // LaunchedEffect keyed on Unit runs once per entry into composition, not on each
    // recomposition, so the event is logged once per showing.
    LaunchedEffect(Unit) {
        viewModel.logOnSeenFlashlightWhiteScreen()
    }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Closing is left to the caller; FlashWhiteActivity passes finish().
        CloseIconButton(
            modifier = Modifier.padding(bottom = Padding.extraLarge),
            onClick = { onClose() },
        )
    }
}
