/*
 * Compose screen for the flashlight tool: it logs one view event through the view model, colours
 * the large button from the view model's torch state and sends the button's taps there. It also
 * opens a separate activity for the white-screen light.
 */
package com.jalberex.phweather.tools.ui.flashlight

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.jalberex.phweather.design.atom.ToolsIconButton
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.ExtraLargeVerticalSpacer
import com.jalberex.phweather.tools.R
import org.koin.androidx.compose.koinViewModel

/**
 * The large button switches the camera torch; the white button below opens the white-screen light.
 */
@Composable
fun FlashlightScreen(viewModel: FlashlightViewModel = koinViewModel()) {
    val context = LocalContext.current
    // Keyed on Unit, so the event fires once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.logOnSeenFlashlightScreen()
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reading isFlashlightOn.value here subscribes the button to that state, so it turns
        // yellow as soon as toggleFlashlight flips the flag.
        ToolsIconButton(
            icon = R.drawable.ico_tools_flashlight_on,
            color = if (viewModel.isFlashlightOn.value) Color.Yellow else MaterialTheme.colorScheme.primaryContainer,
            size = Dimens.extraLarge,
            iconSize = Dimens.medium,
            onClick = { viewModel.toggleFlashlight() }
        )
        ExtraLargeVerticalSpacer()
        // Keeps the button's default size and a fixed white colour, whatever the torch state.
        ToolsIconButton(
            icon = R.drawable.ico_tools_flashlight_on,
            color = Color.White,
            onClick = { context.startActivity(Intent(context, FlashWhiteActivity::class.java)) }
        )
    }
}
