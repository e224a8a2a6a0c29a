/*
 * Builds a "More" menu screen with four tappable rows and an optional app-version footer. It keeps
 * no state of its own: each row only forwards its tap to a callback the caller supplies, so the
 * caller decides where navigation goes. The version footer is rendered by VersionBox, and only
 * when the context can report a version.
 */
package com.jalberex.phweather.more

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.icons.outlined.Lock
import androidx.compose.material.icons.outlined.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalberex.phweather.design.atom.LabelMediumText
import com.jalberex.phweather.design.molecule.MoreItem
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.util.version.AppVersion
import com.jalberex.phweather.util.version.appVersion

/**
 * Rows appear in a fixed top-to-bottom order: settings, privacy policy, terms and conditions, then
 * about.
 */
@Composable
fun MoreScreen(
    onClickSettings: () -> Unit,
    onClickPrivacyPolicy: () -> Unit,
    onClickTermsConditions: () -> Unit,
    onClickAbout: () -> Unit
) {

    // Read once in composable scope so the bottom bar lambda can use it to look up the version.
    val context = LocalContext.current

    // A transparent container lets the background behind this screen show through. The empty top
    // bar means the rows start at the top, and paddingValues keeps the column clear of the version
    // footer.
    Scaffold(
        topBar = {},
        bottomBar = {
            val version = context.appVersion
            if (version != null) {
                // When appVersion is null, the bottom bar stays empty rather than showing
                // a partial version line.
                VersionBox(version)
            }
        },
        containerColor = Color.Transparent
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Icons pass a null contentDescription, so screen readers announce only the row text.
            MoreItem(
                text = stringResource(id = R.string.settings),
                leadingIcon = { Icon(imageVector = Icons.Outlined.Settings, contentDescription = null) },
                onClick = onClickSettings
            )
            MoreItem(
                text = stringResource(id = R.string.privacy_policy),
                leadingIcon = { Icon(imageVector = Icons.Outlined.Lock, contentDescription = null) },
                onClick = onClickPrivacyPolicy
            )
            MoreItem(
                text = stringResource(id = R.string.terms_and_conditions),
                leadingIcon = { Icon(imageVector = Icons.Outlined.Check, contentDescription = null) },
                onClick = onClickTermsConditions
            )
            MoreItem(
                text = stringResource(id = R.string.about),
                leadingIcon = { Icon(imageVector = Icons.Outlined.Info, contentDescription = null) },
                onClick = onClickAbout
            )
        }
    }
}

/**
 * Centres a single version line across the full width at the bottom of the screen.
 */
@Composable
private fun VersionBox(appVersion: AppVersion) {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // With a label of "Version", versionName "1.2.0" and versionCode 12, this shows "Version
        // 1.2.0 (12)".
        LabelMediumText(
            modifier = Modifier.padding(bottom = Padding.medium),
            text = stringResource(id = R.string.version)
                    + " " + appVersion.versionName
                    + " (${appVersion.versionCode})"
        )
    }
}
