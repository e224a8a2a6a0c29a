/*
 * A callable screen scaffold. invoke draws AppBackground with a column kept clear of the system
 * bars, holding a top bar with a back button and then the content below it. title is a string
 * resource ID resolved with stringResource.
 */
package com.jalberex.phweather.tools.ui

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalberex.phweather.design.molecule.TopAppBar
import com.jalberex.phweather.design.theme.AppBackground

class MainScreenLayout(private val title: Int, private val trailingIcon: (@Composable () -> Unit)?, private val activity: Activity, private val content: @Composable () -> Unit) {
    @Composable operator fun invoke() {
        AppBackground {
            Column(modifier = Modifier.systemBarsPadding()) {
                TopAppBar(
                    title = stringResource(title),
                    showBackButton = true,
                    trailingIcon = trailingIcon,
                    onBackPressed = { activity.finish() }
                )
                content()
            }
        }
    }
}
