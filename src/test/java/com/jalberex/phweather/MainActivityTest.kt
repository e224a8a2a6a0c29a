/*
 * Checks MainActivity's navigation through on-screen labels, reading each label from string
 * resources so the tests follow the app's own wording. Each test launches the real activity with
 * its Application, which is why the global Koin context is stopped afterwards.
 */
package com.jalberex.phweather

import androidx.compose.ui.test.assertIsSelected
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun tearDown() {
        stopKoin()
    }

    private fun text(id: Int) = compose.activity.getString(id)

    /**
     * Tabs are matched as selectable nodes with the label, which keeps other nodes showing the
     * same text from matching.
     */
    private fun tab(id: Int) = compose.onNode(hasText(text(id)) and isSelectable())

    @Test
    fun startsOnTodayAndSwitchesTabs() {
        // Today must already be selected before any click.
        tab(R.string.forecast_today).assertIsSelected()

        tab(R.string.forecast_weekly).performClick()
        tab(R.string.forecast_weekly).assertIsSelected()

        tab(R.string.radar_map).performClick()
        tab(R.string.radar_map).assertIsSelected()

        tab(R.string.more).performClick()
        tab(R.string.more).assertIsSelected()
        // onAllNodes with onFirst tolerates the Settings text appearing more than once; a single
        // match is enough.
        compose.onAllNodesWithText(text(R.string.settings)).onFirst().assertExists()
    }

    @Test
    fun toolsButtonOpensToolsSheet() {
        // The tools button is the only clickable inside the bar's selectable group that is not
        // itself a tab.
        val barGroup = SemanticsMatcher.keyIsDefined(SemanticsProperties.SelectableGroup)
        compose.onNode(hasClickAction() and hasAnyAncestor(barGroup) and !isSelectable()).performClick()
        compose.onNodeWithText(text(R.string.emergency_tools_title)).assertExists()
    }

    @Test
    fun aboutWhatsNewOpensReleaseNotes() {
        tab(R.string.more).performClick()
        compose.onNodeWithText(text(R.string.about)).performClick()
        // Scrolls the entry into view before clicking, since a click on a node outside the visible
        // area would not land on it.
        compose.onNodeWithText(text(R.string.whats_new)).performScrollTo().performClick()
        compose.onNodeWithText(text(R.string.app_release_notes_body)).assertExists()
    }
}
