/*
 * Keeps the About screen's composable lambdas as shared values on one object, so each read returns
 * the same instance instead of a new lambda. The values cover spacers for lazy list items, single
 * icons, and two renderings of AboutScreen with a fixed app name and empty callbacks.
 */
package com.jalberex.phweather.more

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalberex.phweather.design.atom.AppsIcon
import com.jalberex.phweather.design.atom.ContactIcon
import com.jalberex.phweather.design.atom.RateIcon
import com.jalberex.phweather.design.atom.SocialMediaIcon
import com.jalberex.phweather.design.atom.WhatsNewIcon
import com.jalberex.phweather.design.theme.AppBackground
import com.jalberex.phweather.design.theme.ExtraLargeVerticalSpacer
import com.jalberex.phweather.design.theme.MediumVerticalSpacer

object ComposableSingletonsAboutScreen {
    /**
     * The LazyItemScope receiver means this can only run as item content in a lazy list; lambda2
     * does the same with a larger spacer.
     */
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        MediumVerticalSpacer()
    }
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        ExtraLargeVerticalSpacer()
    }
    /**
     * lambda3 to lambda7 each draw exactly one icon, with no arguments and no receiver.
     */
    internal val lambda3: @Composable () -> Unit = {
        WhatsNewIcon()
    }
    internal val lambda4: @Composable () -> Unit = {
        RateIcon()
    }
    internal val lambda5: @Composable () -> Unit = {
        ContactIcon()
    }
    internal val lambda6: @Composable () -> Unit = {
        SocialMediaIcon()
    }
    internal val lambda7: @Composable () -> Unit = {
        AppsIcon()
    }
    /**
     * Renders AboutScreen with a fixed appName and no-op callbacks, so back and What's new taps do
     * nothing here.
     */
    internal val lambda8: @Composable BoxScope.() -> Unit = {
        AboutScreen(
            appName = "Weather.ph",
            onClickWhatsNew = {},
            onBackPressed = {},
        )
    }
    /**
     * Differs from lambda8 only in two ways: it wraps the screen in AppBackground, and it needs no
     * BoxScope receiver, so it can run outside a Box.
     */
    internal val lambda9: @Composable () -> Unit = {
        AppBackground {
            AboutScreen(
                appName = "Weather.ph",
                onClickWhatsNew = {},
                onBackPressed = {},
            )
        }
    }
}
