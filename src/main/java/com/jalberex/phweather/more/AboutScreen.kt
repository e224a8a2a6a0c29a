/*
 * Renders an About screen in Compose: a scaffold with a top bar that has a back button, and a
 * scrolling column showing the app image, the app name, a description, a list of support actions
 * and a developer credit. Each support row's click first calls a logging method on the injected
 * AboutViewModel, then either calls back to the caller or starts an external activity through an
 * Intent. Two private Context extensions support this. One checks whether any activity can handle
 * an intent, which decides between an app-specific link and a web fallback. The other builds a
 * mail chooser filled in with version and device details.
 */
package com.jalberex.phweather.more

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.foundation.layout.Spacer
import com.jalberex.phweather.design.atom.DeveloperImage
import com.jalberex.phweather.design.atom.BodyMediumExpandedText
import com.jalberex.phweather.design.atom.BodySmallExpandedText
import com.jalberex.phweather.design.atom.TitleLargeSemiBoldText
import com.jalberex.phweather.design.atom.WeatherAppImage
import com.jalberex.phweather.design.atom.verticalBottomFadingEdge
import com.jalberex.phweather.design.atom.verticalTopFadingEdge
import com.jalberex.phweather.design.molecule.MoreItem
import com.jalberex.phweather.design.molecule.TopAppBar
import com.jalberex.phweather.design.theme.AppTheme
import com.jalberex.phweather.design.theme.Dimens
import com.jalberex.phweather.design.theme.LargeVerticalSpacer
import com.jalberex.phweather.design.theme.Padding
import com.jalberex.phweather.util.version.appVersion
import org.koin.androidx.compose.koinViewModel

/**
 * aboutViewModel defaults to Koin resolution, so callers and the preview may omit it; appName is
 * shown as the title text as passed, not read from resources.
 */
@Composable
fun AboutScreen(
    aboutViewModel: AboutViewModel = koinViewModel(),
    appName: String,
    onClickWhatsNew: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Captured during composition because the click lambdas run later, outside composition, where
    // LocalContext cannot be read.
    val context = LocalContext.current
    // Keyed on Unit, so the screen-seen event is logged once each time this composable enters
    // composition, not on every recomposition.
    LaunchedEffect(Unit) {
        aboutViewModel.logOnSeenAboutScreen()
    }

    // The transparent container lets whatever is drawn behind the screen show through, and the
    // list below takes only the top inset from paddingValues.
    Scaffold(
        topBar = {
            TopAppBar(
                title = stringResource(id = R.string.about),
                showBackButton = true,
                onBackPressed = onBackPressed,
            )
        },
        containerColor = Color.Transparent,
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .padding(top = paddingValues.calculateTopPadding())
                .verticalTopFadingEdge(0.03f)
                .verticalBottomFadingEdge(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            item { }
            // All visible content sits in one item, so the list lays it out as a single block
            // rather than as separate lazy rows.
            item {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    WeatherAppImage(
                        modifier = Modifier.padding(top = Padding.medium, bottom = Padding.small),
                        size = Dimens.mediumPlus,
                    )
                    TitleLargeSemiBoldText(
                        modifier = Modifier.fillMaxWidth(),
                        textAlign = TextAlign.Center,
                        text = appName,
                    )
                    LargeVerticalSpacer()
                    BodyMediumExpandedText(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = Padding.large),
                        text = stringResource(id = R.string.about_app_description),
                        textAlign = TextAlign.Justify,
                    )
                    LargeVerticalSpacer()
                    // Every callback logs first and acts second, so the event is recorded before
                    // any startActivity call runs, whether or not that call succeeds.
                    SupportSection(
                        onClickWhatsNew = {
                            aboutViewModel.logOnClickWhatsNew()
                            onClickWhatsNew()
                        },
                        onClickRateUs = {
                            aboutViewModel.logOnClickRateUs()
                            val appPackageName = "com.example.weatherapp"
                            val openStoreIntent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"),
                            )
                            context.startActivity(openStoreIntent)
                        },
                        onClickContactUs = {
                            aboutViewModel.logOnClickContactUs()
                            context.openEmailIntent()
                        },
                        onClickSocialMedia = {
                            aboutViewModel.logOnClickSocialMedia()
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"))
                            intent.setPackage("com.facebook.katana")
                            if (!context.isIntentAvailable(intent)) {
                                // Reached when no activity resolves the app-specific URI
                                // restricted to the set package; a plain ACTION_VIEW of a web URI
                                // is started instead, with no package restriction.
                                context.startActivity(
                                    Intent(
                                        Intent.ACTION_VIEW,
                                        Uri.parse("https://social.example/weather-developer"),
                                    ),
                                )
                            } else {
                                // Started only after isIntentAvailable found at least one handler
                                // for this package-restricted intent.
                                context.startActivity(intent)
                            }
                        },
                        onClickMoreApps = {
                            aboutViewModel.logOnClickMoreApps()
                            context.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/dev?id=0000000000000000000"),
                                ),
                            )
                        },
                    )
                    Spacer(modifier = Modifier.height(Dimens.large))
                    BodySmallExpandedText(
                        text = stringResource(R.string.about_app_developer_title),
                        textAlign = TextAlign.Center,
                        modifier = Modifier.fillMaxWidth(),
                    )
                    DeveloperImage(size = Dimens.smallPlus)
                }
            }
            item { }
        }
    }
}

/**
 * Holds no state and only forwards clicks, so the screen owns all side effects; rows appear in a
 * fixed order: what's new, rate us, contact us, social media, more apps.
 */
@Composable
private fun SupportSection(
    onClickWhatsNew: () -> Unit,
    onClickRateUs: () -> Unit,
    onClickContactUs: () -> Unit,
    onClickSocialMedia: () -> Unit,
    onClickMoreApps: () -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MoreItem(
            text = stringResource(R.string.whats_new),
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.google_material_whats_new),
                    contentDescription = null,
                )
            },
            onClick = { onClickWhatsNew() },
        )
        MoreItem(
            text = stringResource(R.string.rate_us),
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.material_symbol_thumb_up),
                    contentDescription = null,
                )
            },
            onClick = { onClickRateUs() },
        )
        MoreItem(
            text = stringResource(R.string.contact_us),
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.google_material_contact_support),
                    contentDescription = null,
                )
            },
            onClick = { onClickContactUs() },
        )
        MoreItem(
            text = stringResource(R.string.social_media),
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.material_symbol_favorite),
                    contentDescription = null,
                )
            },
            onClick = { onClickSocialMedia() },
        )
        MoreItem(
            text = stringResource(R.string.more_apps),
            leadingIcon = {
                Icon(
                    painter = painterResource(R.drawable.icon_expand),
                    contentDescription = null,
                )
            },
            onClick = { onClickMoreApps() },
        )
    }
}

/**
 * The preview passes only the required arguments, so aboutViewModel comes from its koinViewModel
 * default.
 */
@Composable
@Preview
private fun AboutScreenPreview() {
    AppTheme(true) {
        AboutScreen(
            appName = "Pinas Panahon",
            onClickWhatsNew = { },
            onBackPressed = { },
        )
    }
}

/**
 * Queries with MATCH_DEFAULT_ONLY, so only activities that accept CATEGORY_DEFAULT count, the same
 * set an implicit startActivity can launch; a result list of size 1 gives true and an empty list
 * gives false.
 */
private fun Context.isIntentAvailable(intent: Intent): Boolean {
    val list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
    val isIntentSafe = list.size > 0
    return isIntentSafe
}

// Opens a mail chooser prefilled with app and device info; failures are logged, not thrown.
private fun Context.openEmailIntent() = runCatching {
    // Fills the template's three arguments in order: version text, OS release, device model. If
    // appVersion is null, Kotlin string templates print "null", so the version text becomes "null
    // (null)".
    val debugInfo = getString(
        R.string.contact_us_message_template,
        "${appVersion?.versionName} (${appVersion?.versionCode})",
        Build.VERSION.RELEASE,
        Build.MODEL,
    )
    // ACTION_SENDTO with a mailto: URI limits matching activities to those that handle mailto
    // links; recipient, subject and body are supplied as extras.
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
    intent.putExtra(
        Intent.EXTRA_EMAIL,
        arrayOf("feedback@mail.example"),
    )
    intent.putExtra(
        Intent.EXTRA_SUBJECT,
        "Weather.ph Feedback",
    )
    intent.putExtra(
        Intent.EXTRA_TEXT,
        debugInfo,
    )
    // Wrapping the intent in a chooser with a null title lets the user pick a mail app each time;
    // any exception thrown here or above is caught by runCatching.
    startActivity(Intent.createChooser(intent, null))
}.onFailure {
    // Uses a fixed message when the throwable has none, because Log.e needs a non-null string.
    Log.e("ACTION_SENDTO ERROR", it.message ?: "Run Intent(Intent.ACTION_SENDTO) exception")
}
