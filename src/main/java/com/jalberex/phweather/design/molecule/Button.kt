/*
 * Material 3 button molecules for the design system, each a thin wrapper around Button with fixed
 * colors and a text label. PrimaryButton and SecondaryButton take any label and share a fixed
 * width. The search and retry buttons pass a string resource and an icon to the private
 * IconTextButton. CurrentLocationLoadingButton passes its labels, icon and caller-owned isLoading
 * flag to the private LoadingButton, which swaps the icon for a spinner and the label for loading
 * text. None of these functions keep state; each recomposition draws from the arguments given.
 */
package com.jalberex.phweather.design.molecule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.jalberex.phweather.design.R
import com.jalberex.phweather.design.atom.BodyLargeSemiBoldText
import com.jalberex.phweather.design.atom.CurrentLocationIcon
import com.jalberex.phweather.design.atom.RefreshIcon
import com.jalberex.phweather.design.atom.SearchIcon
import com.jalberex.phweather.design.atom.SmallCircularProgressIndicator
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.Padding

/**
 * Filled button in the theme's secondary color, given a fixed width of Dimens.tripleExtraLarge on
 * top of the caller's modifier so that primary and secondary buttons line up.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) = Button(
    onClick = onClick,
    modifier = modifier
        .width(Dimens.tripleExtraLarge),
    colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.secondary,
        contentColor = MaterialTheme.colorScheme.onSecondary
    )
){
    BodyLargeSemiBoldText(
        modifier = Modifier.padding(horizontal = Padding.smallPlus),
        text = text,
        textAlign = TextAlign.Center
    )
}

/**
 * Same size as PrimaryButton but with a transparent container. The label is colored explicitly
 * with the secondary color, so the text keeps the accent color without a filled background.
 */
@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) = Button(
    onClick = onClick,
    modifier = modifier
        .width(Dimens.tripleExtraLarge),
    colors = ButtonDefaults.buttonColors(
        containerColor = Color.Transparent,
        contentColor = MaterialTheme.colorScheme.onSecondary
    )
){
    BodyLargeSemiBoldText(
        modifier = Modifier.padding(horizontal = Padding.smallPlus),
        text = text,
        color = MaterialTheme.colorScheme.secondary,
        textAlign = TextAlign.Center
    )
}

/**
 * Search and retry buttons differ only in their label resource and icon. Both use IconTextButton's
 * default primaryContainer colors.
 */
@Composable
fun SearchIconTextButton(
    onClick: () -> Unit
) = IconTextButton(
    text = stringResource(id = R.string.search),
    leadingIcon = { SearchIcon() },
    onClick = onClick
)

@Composable
fun RetryIconTextButton(
    onClick: () -> Unit
) = IconTextButton(
    text = stringResource(id = R.string.retry),
    leadingIcon = { RefreshIcon() },
    onClick = onClick
)

/**
 * Lays out an icon followed by the label. Callers may pass colors, but both callers in this file
 * use the default.
 */
@Composable
private fun IconTextButton(
    text: String,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.primaryContainer,
        contentColor = MaterialTheme.colorScheme.onPrimaryContainer
    ),
    leadingIcon: @Composable () -> Unit,
    onClick: () -> Unit
) = Button(
    onClick = onClick,
    colors = colors
){
    // Gives half of 18, so the icon is shifted 9.dp to the left. Offset only moves where the icon
    // is drawn; the row's measured layout and the label's position do not change.
    val extraSpace = 18
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ){
        Box(
            modifier = Modifier
                .offset(x = -extraSpace.dp / 2),
            contentAlignment = Alignment.TopStart
        ) { leadingIcon() }
        BodyLargeSemiBoldText(
            text = text
        )
    }
}

/**
 * isLoading defaults to false, so callers that never load get a plain icon button.
 */
@Composable
fun CurrentLocationLoadingButton(
    isLoading: Boolean = false,
    onClick: () -> Unit
) = LoadingButton(
    text = stringResource(id = R.string.my_location),
    loadingText = stringResource(id = R.string.fetching),
    leadingIcon = { CurrentLocationIcon() },
    isLoading = isLoading,
    onClick = onClick
)

/**
 * The Button is never disabled while loading. Instead, the click lambda drops taps while isLoading
 * is true, so the colors stay the same and repeat taps during a fetch do nothing.
 */
@Composable
private fun LoadingButton(
    text: String,
    loadingText: String,
    leadingIcon: @Composable () -> Unit,
    isLoading: Boolean,
    onClick: () -> Unit
) = Button(
    onClick = { if (!isLoading) onClick() },
    colors = ButtonDefaults.buttonColors(
        containerColor = MaterialTheme.colorScheme.error,
        contentColor = MaterialTheme.colorScheme.onError
    )
){
    // Gives half of 16, so the spinner or icon is shifted 8.dp to the left.
    val extraSpace = 16
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ){
        // The spinner is sized to 18.dp first and then offset, so it fills the icon's slot.
        // Because the row is vertically centered, switching between spinner and icon does not make
        // the label jump vertically.
        if (isLoading) SmallCircularProgressIndicator(
            modifier = Modifier
                .size(18.dp)
                .offset(x = -extraSpace.dp / 2)
        )
        else Box(
            modifier = Modifier
                .offset(x = -extraSpace.dp / 2),
            contentAlignment = Alignment.TopStart
        ) { leadingIcon() }
        // The label shows loadingText while loading and text otherwise, changing in the same
        // recomposition as the icon.
        BodyLargeSemiBoldText(
            text = if (isLoading) loadingText else text,
            textAlign = TextAlign.Center
        )
    }
}
