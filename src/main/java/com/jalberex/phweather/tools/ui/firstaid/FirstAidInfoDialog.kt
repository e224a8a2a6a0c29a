/*
 * Shows a dismissible dialog that explains the ABCDE approach, with an animated first-aid image
 * above the text. Each time the dialog enters composition, it logs a "seen" event through the view
 * model. The dialog keeps no visibility state of its own, so dismissal is passed to onDismiss and
 * the caller decides whether to hide it.
 */
package com.jalberex.phweather.tools.ui.firstaid

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.jalberex.phweather.design.atom.FirstAidLottieImage
import com.jalberex.phweather.design.template.SingleButtonDialog
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.tools.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun FirstAidInfoDialog(
    viewModel: FirstAidViewModel = koinViewModel(),
    onDismiss: () -> Unit
) {
    // A Unit key runs this effect once per entry into composition, not on each recomposition, so
    // the event is logged once per showing.
    LaunchedEffect(Unit) {
        viewModel.logOnSeenFirstAidInfoDialog()
    }

    SingleButtonDialog(
        title = stringResource(R.string.abcde_approach_title),
        body = stringResource(R.string.abcde_approach_description),
        bodyTextAlign = TextAlign.Start,
        buttonText = stringResource(R.string.okay),
        icon = { FirstAidLottieImage(modifier = Modifier.padding(top = Padding.smallPlus)) },
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        onDismiss = { onDismiss() }
    )
}

@Preview
@Composable
private fun FirstAidInfoPreview() {
    AppTheme(darkTheme = true) {
        FirstAidInfoDialog(onDismiss = {})
    }
}
