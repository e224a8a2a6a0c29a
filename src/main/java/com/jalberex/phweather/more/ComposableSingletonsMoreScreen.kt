/*
 * Keeps the More screen's top bar and icon lambdas as shared values on one object, so every read
 * of a field returns the same lambda instance.
 */
package com.jalberex.phweather.more

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalberex.phweather.design.atom.FileIcon
import com.jalberex.phweather.design.atom.InfoIcon
import com.jalberex.phweather.design.atom.SettingsIcon
import com.jalberex.phweather.design.atom.VerifiedIcon
import com.jalberex.phweather.design.molecule.TopAppBar

object ComposableSingletonsMoreScreen {
    /**
     * The title is looked up through stringResource on each composition, so it follows the current
     * locale and configuration.
     */
    internal val lambda1: @Composable () -> Unit = {
        TopAppBar(title = stringResource(id = R.string.more))
    }
    /**
     * lambda2 to lambda5 each draw a single icon with no arguments.
     */
    internal val lambda2: @Composable () -> Unit = {
        SettingsIcon()
    }
    internal val lambda3: @Composable () -> Unit = {
        VerifiedIcon()
    }
    internal val lambda4: @Composable () -> Unit = {
        FileIcon()
    }
    internal val lambda5: @Composable () -> Unit = {
        InfoIcon()
    }
}
