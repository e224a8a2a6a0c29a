/*
 * Tests design-system composables by hosting each one in its own Robolectric-built
 * ComponentActivity and querying it through an empty compose rule. show() records every controller
 * it builds and closeShown() tears them all down, so each test depends on that pair. The carousel
 * test takes manual control of the compose clock so it can follow the automatic slide step by
 * step.
 */
package com.jalberex.phweather.design

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.jalberex.phweather.design.atom.BulletPointedText
import com.jalberex.phweather.design.atom.WarningIcon
import com.jalberex.phweather.design.organism.AutoCarousel
import com.jalberex.phweather.design.template.SingleButtonDialog
import com.jalberex.phweather.design.theme.AppTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

// The design system needs no Koin, so a plain Application is enough.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DesignTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Every activity built by show(), kept so each one can be torn down after the test.
     */
    private val shown = mutableListOf<ActivityController<ComponentActivity>>()

    // The rule finds every composition on screen, the dialog's window included.
    private fun show(content: @Composable () -> Unit) {
        // setup() brings the activity to resumed before the content is set, so the composition
        // starts right away.
        shown += Robolectric.buildActivity(ComponentActivity::class.java).setup().apply { get().setContent(content = content) }
    }

    // A composition left on screen would keep the next test's rule from ever being idle.
    @After
    fun closeShown() {
        // Runs pause, stop and destroy in order so each composition is disposed; idling the looper
        // lets the work that teardown posts finish.
        shown.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun singleButtonDialogShowsTextsAndButtonDismisses() {
        // Set by onDismiss and checked after the click, which proves the button calls it.
        var dismissed = false
        show {
            AppTheme(darkTheme = true) {
                SingleButtonDialog(
                    title = "Heads up",
                    body = "Typhoon signal no. 2",
                    buttonText = "Okay",
                    icon = { WarningIcon() },
                    onDismiss = { dismissed = true }
                )
            }
        }
        compose.onNodeWithText("Heads up").assertExists()
        compose.onNodeWithText("Typhoon signal no. 2").assertExists()
        compose.onNodeWithText("Okay").performClick()
        assertTrue(dismissed)
    }

    @Test
    fun bulletPointedTextDropsTheMarkers() {
        show { BulletPointedText(text = "+ **Now** then\n+ **Later**") }
        // The expected text shows the rules: each leading "+ " becomes "• ", the "**" pairs are
        // removed while their words stay, and the newline is kept.
        compose.onNodeWithText("• Now then\n• Later").assertExists()
    }

    @OptIn(ExperimentalPagerApi::class)
    @Test
    fun autoCarouselKeepsAdvancingAfterADragStopsItsSlide() {
        // The test owns the PagerState so it can read the current page and scroll the pager from
        // outside the carousel.
        val pagerState = PagerState()
        lateinit var scope: CoroutineScope
        // With autoAdvance off, the clock moves only when the test advances it, so the 3000 ms
        // slide interval is reached at a known point.
        compose.mainClock.autoAdvance = false
        show {
            // A scope tied to the composition, used to launch the interrupting scroll.
            scope = rememberCoroutineScope()
            AutoCarousel(autoSlideDuration = 3000, pagerState = pagerState, itemsCount = 3) { Text("Page $it") }
        }
        compose.waitForIdle()
        // Advances frame by frame, for at most 10,000 ms, until the first automatic slide is under
        // way; that slide is due after 3000 ms.
        compose.mainClock.advanceTimeUntil(10_000) { pagerState.isScrollInProgress }
        // A user-priority scroll, as a finger's drag makes, takes the pager over mid-slide.
        scope.launch { pagerState.scroll(MutatePriority.UserInput) { scrollBy(-10f) } }
        // Gives the user-priority scroll time to take effect and finish.
        compose.mainClock.advanceTimeBy(1000)
        // The page reached after the interruption becomes the baseline.
        val page = pagerState.currentPage
        compose.mainClock.advanceTimeBy(4000)
        // 4000 ms is more than one 3000 ms interval, so a carousel that keeps auto-sliding must
        // have left the baseline page; one that stopped for good stays on it.
        assertNotEquals(page, pagerState.currentPage)
    }
}
