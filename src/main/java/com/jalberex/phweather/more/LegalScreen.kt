/*
 * Renders the privacy policy and terms screens as scrollable lists of titled text sections. Each
 * public composable builds an ordered map from header string resource to body string resource,
 * plus a title. It hands both to the private LegalScreen, which draws an app bar with a back
 * button and one SectionText per map entry, between two spacers.
 */
package com.jalberex.phweather.more

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.jalberex.phweather.design.atom.verticalBottomFadingEdge
import com.jalberex.phweather.design.atom.verticalTopFadingEdge
import com.jalberex.phweather.design.molecule.SectionText
import com.jalberex.phweather.design.molecule.TopAppBar
import com.jalberex.phweather.design.theme.Padding

@Composable
fun PrivacyPolicyScreen(
    onBackPressed: () -> Unit
) {
    // mapOf keeps insertion order, so sections appear in this order. A repeated header id would
    // replace the earlier entry's body and drop a section. The first header is the same string as
    // the app bar title.
    val headerLongTextIds = mapOf(
        R.string.privacy_policy to R.string.privacy_policy_body,
        R.string.location_information_title to R.string.location_information_body,
        R.string.non_personal_information_title to R.string.non_personal_information_body,
        R.string.how_we_use_information_title to R.string.how_we_use_information_body,
        R.string.protection_information_title to R.string.protection_information_body,
        R.string.sharing_personal_information_title to R.string.sharing_personal_information_body,
        R.string.changes_to_privacy_policy_title to R.string.changes_to_privacy_policy_body,
        R.string.your_acceptance_title to R.string.your_acceptance_body,
        R.string.contacting_us_title to R.string.contacting_us_body
    )
    val title = stringResource(R.string.privacy_policy)

    LegalScreen(title, headerLongTextIds, onBackPressed)
}

@Composable
fun TermsConditionsScreen(
    onBackPressed: () -> Unit
) {
    // Same shape as the privacy map: the order here is the display order, and header ids must be
    // distinct.
    val headerLongTextIds = mapOf(
        R.string.terms_and_conditions to R.string.terms_and_conditions_body,
        R.string.acceptance_of_terms_title to R.string.acceptance_of_terms_body,
        R.string.use_of_the_app_title to R.string.use_of_the_app_body,
        R.string.privacy_title to R.string.privacy_body,
        R.string.intellectual_property_title to R.string.intellectual_property_body,
        R.string.limitation_of_liability_title to R.string.limitation_of_liability_body,
        R.string.termination_title to R.string.termination_body,
        R.string.changes_to_terms_title to R.string.changes_to_terms_body,
        R.string.governing_law_title to R.string.governing_law_body,
        R.string.contact_information_title to R.string.contact_information_body
    )
    val title = stringResource(R.string.terms_and_conditions)

    LegalScreen(title, headerLongTextIds, onBackPressed)
}

/**
 * sectionTextIds maps a header string resource to a body string resource. An empty map still
 * renders the app bar and both spacers.
 */
@Composable
private fun LegalScreen(
    title: String,
    sectionTextIds: Map<Int, Int>,
    onBackPressed: () -> Unit
) {
    // Only the top content padding is applied, so the list runs to the bottom edge of the screen.
    // The transparent container lets whatever is drawn behind the screen show through.
    Scaffold(
        topBar = { TopAppBar(title = title, showBackButton = true, onBackPressed = onBackPressed) },
        containerColor = Color.Transparent
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .padding(top = contentPadding.calculateTopPadding())
                .verticalTopFadingEdge(length = 0.03f)
                .verticalBottomFadingEdge(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            item { Spacer(modifier = Modifier.height(Padding.large)) }
            // Each pair becomes its own lazy item, so a section and its stringResource lookups are
            // not composed until it scrolls near the viewport.
            sectionTextIds.forEach { (headerTextId, longTextId) ->
                item {
                    SectionText(
                        modifier = Modifier.padding(horizontal = Padding.large, vertical = Padding.smallPlus),
                        title = stringResource(headerTextId), body = stringResource(longTextId)
                    )
                }
            }
            // This trailing spacer takes the height of the navigation bar inset. It keeps the last
            // section from sitting under the system bar, because the bottom content padding is
            // never used.
            item { Spacer(modifier = Modifier.navigationBarsPadding()) }
        }
    }
}
