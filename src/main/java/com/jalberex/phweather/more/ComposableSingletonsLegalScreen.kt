/*
 * Keeps the legal screen's two spacer lambdas, medium and large, as shared object values; the
 * LazyItemScope receiver limits both to lazy list item content.
 */
package com.jalberex.phweather.more

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.jalberex.phweather.design.theme.LargeVerticalSpacer
import com.jalberex.phweather.design.theme.MediumVerticalSpacer

object ComposableSingletonsLegalScreen {
    internal val lambda1: @Composable LazyItemScope.() -> Unit = {
        MediumVerticalSpacer()
    }
    internal val lambda2: @Composable LazyItemScope.() -> Unit = {
        LargeVerticalSpacer()
    }
}
