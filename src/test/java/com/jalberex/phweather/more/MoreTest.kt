/*
 * Checks the privacy and about screens under the More tab in the full MainActivity. Every test
 * starts on that tab, which openMore selects. Afterwards the activity is closed and then Koin is
 * stopped, so the next test's app can start Koin again.
 */
package com.jalberex.phweather.more

import android.content.Intent
import android.os.Build
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.jalberex.phweather.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MoreTest {

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Before
    fun openMore() {
        // isSelectable narrows the match to the navigation item labelled with the More string
        // resource.
        compose.onNode(hasText(compose.activity.getString(R.string.more)) and isSelectable()).performClick()
    }

    @After
    fun tearDown() {
        // The activity is closed while Koin is still running, and only then is Koin stopped.
        compose.activityRule.scenario.close()
        stopKoin()
    }

    @Test
    fun privacyShowsSectionsAndBackReturns() {
        compose.onNodeWithText("Privacy policy").performClick()
        compose.onNodeWithText("Location information").assertExists()
        // Clicks the first clickable sibling of the Privacy policy title, the back button. The
        // policy's sections must then be gone and the previous page, with Terms and conditions,
        // shown.
        compose.onAllNodes(hasClickAction() and hasAnySibling(hasText("Privacy policy"))).onFirst().performClick()
        compose.onNodeWithText("Location information").assertDoesNotExist()
        compose.onNodeWithText("Terms and conditions").assertExists()
    }

    @Test
    fun contactUsSendsEmailWithVersionAndDevice() {
        compose.onNodeWithText("About").performClick()
        compose.onNodeWithText("Contact us").performScrollTo().performClick()
        // Contact us starts a chooser; the email intent itself travels as the chooser's
        // EXTRA_INTENT.
        val chooser = shadowOf(compose.activity.application).nextStartedActivity
        val email = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SENDTO, email.action)
        val body = email.getStringExtra(Intent.EXTRA_TEXT)!!
        // The body must name version 1.0.0 (1) and the device model. The body is passed as the
        // failure message so a mismatch shows it.
        assertTrue(body, body.contains("App version: 1.0.0 (1)") && body.contains("Device: ${Build.MODEL}"))
    }
}
