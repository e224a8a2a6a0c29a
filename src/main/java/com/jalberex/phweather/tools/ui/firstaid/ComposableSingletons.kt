/*
 * Holds composable lambdas as fields of nested objects so each is created once and reused: the
 * dialog's padded animation, the dialog shown with a no-op dismiss inside the app background, and
 * a list spacer.
 */
package com.jalberex.phweather.tools.ui.firstaid

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.jalberex.phweather.design.atom.FirstAidLottieImage
import com.jalberex.phweather.design.theme.AppBackground
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.design.theme.SmallPlusVerticalSpacer

object ComposableSingletons {

  object FirstAidInfoDialogKt {
    internal val lambda_1: @Composable () -> Unit = {
      FirstAidLottieImage(modifier = Modifier.padding(top = Padding.smallPlus))
    }

    /**
     * Dismissing does nothing here, so the dialog stays open.
     */
    internal val lambda_2: @Composable BoxScope.() -> Unit = {
      FirstAidInfoDialog(onDismiss = {})
    }

    /**
     * Reads lambda_2, which is declared above and so is already set when this runs.
     */
    internal val lambda_3: @Composable () -> Unit = {
      AppBackground(content = ComposableSingletons.FirstAidInfoDialogKt.lambda_2)
    }
  }

  object FirstAidScreenKt {
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
      SmallPlusVerticalSpacer()
    }
  }
}
