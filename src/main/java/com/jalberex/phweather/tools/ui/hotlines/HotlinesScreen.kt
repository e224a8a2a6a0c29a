/*
 * Shows a scrollable list of emergency hotlines, with the first entry as a highlighted banner, the
 * rest as list items, and a tappable source link at the end. Tapping any entry writes its name and
 * number into remembered state and shows a confirmation dialog. Approving logs the call through
 * the view model and opens the phone dialer, while dismissing logs a cancellation. Failures to
 * start the dialer are reported through onError as a localized message instead of being thrown.
 * The source link is an annotated string whose tagged range lets a tap offset be mapped back to a
 * URL.
 */
package com.jalberex.phweather.tools.ui.hotlines

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.jalberex.phweather.design.atom.HotlineLogoImage
import com.jalberex.phweather.design.atom.TitleLargeSemiBoldText
import com.jalberex.phweather.design.atom.verticalBottomFadingEdge
import com.jalberex.phweather.design.atom.verticalTopFadingEdge
import com.jalberex.phweather.design.molecule.HotlineItem
import com.jalberex.phweather.design.template.TwoButtonDialog
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Corner
import com.jalberex.phweather.design.theme.ExtraLargeVerticalSpacer
import com.jalberex.phweather.design.theme.LargeVerticalSpacer
import com.jalberex.phweather.design.theme.MediumVerticalSpacer
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.tools.R
import org.koin.androidx.compose.koinViewModel

@Composable
fun HotlinesScreen(
    viewModel: HotlinesViewModel = koinViewModel(),
    onError: (String) -> Unit
) {
    // The list is not remembered, so it is rebuilt on every recomposition. Order matters here:
    // index 0 always takes the banner branch below, so its resId of 0 is never handed to
    // HotlineLogoImage.
    val hotlines = listOf(
        Hotline("National Emergency", "911", 0),
        Hotline("NDRRMC", "(02) 8911 1406", R.drawable.logo_ndrrmc),
        Hotline("Philippine Red Cross", "143", R.drawable.logo_prc),
        Hotline("Philippine National Police", "117", R.drawable.logo_pnp),
        Hotline("Bureau of Fire Protection", "(02) 8426 0219", R.drawable.logo_bfp),
        Hotline("Department of Health", "1555", R.drawable.logo_doh),
        Hotline("MMDA", "136", R.drawable.logo_mmda),
        Hotline("Philippine Coast Guard", "0917 724 3682", R.drawable.logo_pcg),
        Hotline("PAGASA", "(02) 8284 0800", R.drawable.logo_pagasa),
        Hotline("PHIVOLCS", "(02) 8426 1468", R.drawable.logo_phivolcs)
    )

    val context = LocalContext.current
    // These use remember rather than rememberSaveable, so the selection and dialog flag survive
    // recomposition but are lost on configuration change. The dialog only becomes visible after a
    // tap has written both name and number, so the initial values never reach the view model or
    // dialer.
    var selectedName by remember { mutableStateOf("") }
    var selectedNumber by remember { mutableStateOf("0") }
    var confirmationDialogVisible by remember { mutableStateOf(false) }

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .verticalTopFadingEdge(0.03F)
            .verticalBottomFadingEdge(),
    ) {
        // Items are addressed by index so each branch can read the entry's name, number and logo
        // from the same list position.
        items(hotlines.size) { index ->
            // The first entry is shown as a prominent banner instead of a list item
            if (index == 0) {
                LargeVerticalSpacer()
                // The number is formatted into the string resource, so changing the first entry's
                // number, for example from "911", changes the banner text too.
                val text = context.getString(R.string.hotline_national_emergency, hotlines[index].number)
                HotlineBanner(
                    text = text,
                    name = hotlines[index].name,
                    number = hotlines[index].number,
                    onClick = { name, number ->
                        selectedName = name
                        selectedNumber = number
                        confirmationDialogVisible = true
                    }
                )
                MediumVerticalSpacer()
            }
            else {
                // Every row uses the same handler as the banner: it records the selection and then
                // raises the dialog flag, so the dialog always sees the values of the last tap.
                HotlineItem(
                    name = hotlines[index].name,
                    number = hotlines[index].number,
                    iconImage = {
                        HotlineLogoImage(
                            resId = hotlines[index].resId
                        )
                    },
                    onClick = { name, number ->
                        selectedName = name
                        selectedNumber = number
                        confirmationDialogVisible = true
                    }
                )
            }
        }

        // A single trailing item places the source link after the last hotline, so it scrolls with
        // the list instead of staying pinned.
        item {
            ExtraLargeVerticalSpacer()
            MediumVerticalSpacer()

            // The URL given to onLinkClick comes from the annotation attached inside
            // ClickableLinkText, which here is the linkUrl passed below.
            ClickableLinkText(
                modifier = Modifier.fillMaxWidth(),
                prefixText = "${stringResource(R.string.hotline_source)}: ",
                linkText = stringResource(R.string.hotline_gov_ph),
                linkUrl = "https://www.gov.ph/the-government/hotlines/",
                onLinkClick = { url ->
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    context.startActivity(intent)
                }
            )

            ExtraLargeVerticalSpacer()
        }
    }

    // The dialog is composed only while the flag is true. Both callbacks reset the flag, and
    // approval logs before opening the dialer, so the log is written even if the dialer then
    // fails.
    if (confirmationDialogVisible) {
        ConfirmationDialog(
            onApprove = {
                viewModel.logHotlinesCallInitiated(selectedName, selectedNumber)
                context.openDialer(selectedNumber, onError)
                confirmationDialogVisible = false
            },
            onDismiss = {
                viewModel.logHotlinesCallCancelled(selectedName, selectedNumber)
                confirmationDialogVisible = false
            }
        )
    }
}

/**
 * The outer Box supplies only horizontal padding. The inner Box is the clickable, tinted surface,
 * and onClick receives the name and number passed in rather than the display text.
 */
@Composable
fun HotlineBanner(
    text: String,
    name: String,
    number: String,
    color: Color = MaterialTheme.colorScheme.surfaceVariant,
    onClick: (String, String) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Padding.large),
        contentAlignment = Alignment.TopStart
    ) {
        // The interaction source is remembered so the same instance is kept across recompositions
        // for the click and its ripple.
        val interactionSource = remember { MutableInteractionSource() }
        val indication = ripple(bounded = false)

        // Clip comes before background, so the half-transparent fill is drawn inside the rounded
        // shape. Padding comes last, so it insets the text inside the coloured area instead of
        // shrinking the area itself.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(Corner.medium))
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = { onClick(name, number) }
                )
                .background(color = color.copy(alpha = 0.5f))
                .fillMaxWidth()
                .padding(Padding.mediumPlus),
            contentAlignment = Alignment.Center
        ) {
            TitleLargeSemiBoldText(
                text = text,
                color = MaterialTheme.colorScheme.error,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Wraps TwoButtonDialog with the hotline strings and a call icon. Back press and outside clicks
 * are enabled as dismiss paths.
 */
@Composable
private fun ConfirmationDialog(
    onApprove: () -> Unit,
    onDismiss: () -> Unit
) {
    TwoButtonDialog(
        title = stringResource(R.string.hotline_dialog_title),
        body = stringResource(R.string.hotline_dialog_body),
        primaryButtonText = stringResource(R.string.open),
        secondaryButtonText = stringResource(R.string.dismiss),
        icon = {
            Icon(
                imageVector = Icons.Default.Call,
                contentDescription = null
            )
        },
        dismissOnBackPress = true,
        dismissOnClickOutside = true,
        onApprove = onApprove,
        onDismiss = onDismiss
    )
}

@Composable
fun ClickableLinkText(
    modifier: Modifier = Modifier,
    prefixText: String,
    linkText: String,
    linkUrl: String,
    onLinkClick: (String) -> Unit
) {
    // The same tag is used to add the annotation and to look it up on click, so the two must stay
    // equal.
    val tag = "LINK"
    val annotatedString = buildAnnotatedString {
        append(prefixText)

        // Start is read after the prefix is appended, so the annotation covers exactly the link
        // text. For example, an 8-character prefix and a 6-character link give the range 8 to 14.
        val start = length
        val end = start + linkText.length
        withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(linkText)
            addStringAnnotation(tag = tag, annotation = linkUrl, start = start, end = end)
        }
    }

    // Color comes from LocalContentColor, so the text follows whatever content color the
    // surrounding layout provides.
    val baseStyle = MaterialTheme.typography.bodySmall.copy(
        color = LocalContentColor.current,
        textAlign = TextAlign.Center
    )

    // Each tap offset is queried as a zero-width range. Only offsets inside the underlined link
    // return an annotation, so taps on the prefix do nothing.
    ClickableText(
        text = annotatedString,
        modifier = modifier,
        style = baseStyle,
        onClick = { offset ->
            annotatedString.getStringAnnotations(tag, offset, offset).firstOrNull()?.let { annotation ->
                onLinkClick(annotation.item)
            }
        }
    )
}

/**
 * ACTION_DIAL opens the dialer with the number filled in but places no call. Formatted numbers
 * such as "(02) 8426 0219" are passed through unchanged after "tel:". Both caught exceptions
 * produce the same dialer_error message.
 */
private fun Context.openDialer(
    number: String,
    onError: (String) -> Unit
) {
    val uri = Uri.parse("tel:$number")
    val intent = Intent(Intent.ACTION_DIAL, uri)
    try {
        startActivity(intent)
    } catch (exception: SecurityException) {
        onError(this.getString(R.string.dialer_error))
    } catch (exception: ActivityNotFoundException) {
        onError(this.getString(R.string.dialer_error))
    }
}

/**
 * Renders a single HotlineItem inside AppTheme with a no-op click handler, pairing the National
 * Emergency name with the NDRRMC logo.
 */
@Preview
@Composable
fun HotlineItemPreview() {
    AppTheme {
        HotlineItem(
            name = "National Emergency",
            number = "911",
            iconImage = {
                HotlineLogoImage(
                    resId = R.drawable.logo_ndrrmc
                )
            },
            onClick = { _, _ -> }
        )
    }
}
