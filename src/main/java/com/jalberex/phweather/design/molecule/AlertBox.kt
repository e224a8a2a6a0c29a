/*
 * Shows alerts in two forms: a snackbar-style message laid over a dimmed, full-screen backdrop,
 * and a tappable error-coloured row. AlertBox owns its own SnackbarHostState and starts the
 * message from a coroutine, so the overlay appears only while that snackbar is active.
 * IconAlertBox splits its row 80/20 between a caller-supplied icon with one line of text and a
 * trailing arrow. Each has a preview wrapped in AppTheme.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.constraintlayout.compose.ConstraintLayout

import com.jalberex.phweather.design.atom.ArrowRightIcon
import com.jalberex.phweather.design.atom.BodyMediumText
import com.jalberex.phweather.design.atom.WarningIcon
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.Padding

/**
 * Colours come from alertType's containerColor and contentColor; backgroundColor tints the whole
 * host area behind the bar, and contentAlignment places the bar within it (top centre by default).
 */
@Composable
fun AlertBox(
    message: String,
    alertType: AlertType = AlertType.ERROR,
    duration: SnackbarDuration = SnackbarDuration.Long,
    backgroundColor: Color = Color.Black.copy(alpha = 0.6f),
    contentAlignment: Alignment = Alignment.TopCenter
) {

    // remember keeps the same host state across recompositions, so the effect below and the
    // SnackbarHost read one queue.
    val snackbarHostState = remember { SnackbarHostState() }
    // The constant key runs this once, when the composable enters composition. A later
    // recomposition with a different message or duration does not show a second snackbar.
    // showSnackbar suspends until the snackbar is dismissed or its duration runs out.
    LaunchedEffect(true) {
        snackbarHostState.showSnackbar(
            duration = duration,
            message = message
        )
    }

    // The snackbar lambda runs only while a snackbar is shown, so the dimmed backdrop disappears
    // together with the message.
    SnackbarHost(
        hostState = snackbarHostState,
        modifier = Modifier
            .fillMaxSize(),
        snackbar = {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(backgroundColor),
                contentAlignment = contentAlignment
            ) {
                // statusBarsPadding keeps the bar below the system status bar when it is aligned
                // to the top of the full-screen box.
                Snackbar(
                    modifier = Modifier
                        .statusBarsPadding()
                        .padding(Padding.large)
                        .height(Dimens.smallPlus),
                    shape = RoundedCornerShape(Corner.small),
                    containerColor = alertType.containerColor,
                    contentColor = alertType.contentColor
                ) {
                    BodyMediumText(
                        modifier = Modifier
                            .padding(horizontal = Padding.extraSmall),
                        text = message,
                        color = alertType.contentColor
                    )
                }
            }
        }
    )
}

/**
 * The caller supplies the leading icon and the click action; the container colour is always the
 * theme's errorContainer.
 */
@Composable
fun IconAlertBox(
    modifier: Modifier = Modifier,
    leadingIcon: @Composable () -> Unit,
    alertDescription: String,
    onClick: () -> Unit
) {
    // Clipping to the same rounded shape before clickable keeps the press indication inside the
    // rounded corners; with clickable first, it would spread to the square bounds.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = MaterialTheme.colorScheme.errorContainer,
                shape = RoundedCornerShape(Corner.small)
            )
            .clip(RoundedCornerShape(Corner.small))
            .clickable { onClick() },
        contentAlignment = Alignment.TopStart
    ) {
        ConstraintLayout(
            modifier = Modifier
                .padding(Padding.small)
                .fillMaxWidth()
        ) {
            // These two references are the left content group and the right arrow group, laid out
            // side by side inside the padded row.
            val (containerLeadingIcon, containerInfoAlert) = createRefs()
            // This group takes 80 percent of the row's width, which together with the 20 percent
            // arrow group fills the row. Linking both top and bottom to the parent centres it
            // vertically.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth(0.80f)
                    .padding(Padding.doubleExtraSmall)
                    .constrainAs(containerLeadingIcon) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                    }
            ) {
                val (iconRef, textRef) = createRefs()
                Box(
                    modifier = Modifier
                        .constrainAs(iconRef) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(end = Padding.doubleExtraSmall),
                ) {
                    leadingIcon()
                }
                // The text starts at the icon's trailing edge and is limited to one line, so a
                // long description does not grow the row's height.
                BodyMediumText(
                    modifier = Modifier
                        .constrainAs(textRef) {
                            start.linkTo(iconRef.end)
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                        }
                        .padding(start = Padding.extraSmall),
                    text = alertDescription,
                    maxLines = 1
                )
            }

            // The arrow group is pinned to the end of the row and centred vertically, taking the
            // remaining 20 percent of the width.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth(0.20f)
                    .constrainAs(containerInfoAlert) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
            ) {
                val iconRef = createRef()
                ArrowRightIcon(modifier = Modifier
                    .constrainAs(iconRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    })
            }
        }
    }
}

@PreviewLightDark
@Composable
private fun AlertBoxPreview() {
    // Passes true to AppTheme, so AlertBox renders with that theme variant whichever light or dark
    // mode PreviewLightDark supplies.
    AppTheme(true) {
        AlertBox(
            message = "It seems that there's a server problem, please try again later."
        )
    }
}

@PreviewLightDark
@Composable
private fun IconAlertBoxPreview() {
    AppTheme(true) {
        // A no-op onClick is enough for the preview, because the row only needs to render, not
        // respond to taps.
        IconAlertBox(
            leadingIcon = { WarningIcon(modifier = Modifier.size(Dimens.large)) },
            alertDescription = "The last build contains the API error",
            onClick = {}
        )
    }
}
