/*
 * Compose screen for the siren tool: one button plays or pauses a MediaPlayer handed in by the
 * caller, stores the on/off flag in the view model and logs every switch.
 */
package com.jalberex.phweather.tools.ui.siren

import android.media.MediaPlayer
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalberex.phweather.design.atom.ToolsIconButton
import com.jalberex.phweather.design.theme.AppColor
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.tools.R
import org.koin.androidx.compose.koinViewModel

/**
 * The button starts the looping siren and stops it again; leaving the screen releases the player.
 */
@Composable
fun SirenScreen(
    mediaPlayer: MediaPlayer,
    viewModel: SirenViewModel = koinViewModel()
) {
    // Keyed on the player, so passing in a different instance disposes this effect and releases
    // the old player.
    DisposableEffect(mediaPlayer) {
        onDispose { mediaPlayer.release() }
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // A tap pauses rather than stops the player, which keeps it prepared so the next tap can
        // call start directly; the flag is written only after the player call returns.
        ToolsIconButton(
            icon = R.drawable.ico_tools_siren,
            color = if (viewModel.isSoundOn.value) AppColor.Red else MaterialTheme.colorScheme.primaryContainer,
            size = Dimens.extraLarge,
            iconSize = Dimens.medium,
            onClick = {
                val turnOn = !viewModel.isSoundOn.value
                if (turnOn) mediaPlayer.start() else mediaPlayer.pause()
                viewModel.isSoundOn.value = turnOn
                viewModel.logSirenToggle(turnOn)
            }
        )
    }
}
