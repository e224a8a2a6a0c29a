/*
 * Drives the whole app under Robolectric against a separate API process started once for the class
 * with a fixed clock, so dates and alerts come out the same each run. UI tests save a place
 * through Koin, launch MainActivity and wait for Compose nodes. View-model tests skip the activity
 * and poll the model's state flows while running the main looper's queued work. Koin is reached
 * through GlobalContext and stopped after every test, so it must be running again before each test
 * body calls koin(). Request counts are read from target/api-stub.log.
 */
package com.jalberex.phweather.forecast

import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import com.jalberex.phweather.ApiStandIn
import com.jalberex.phweather.MainActivity
import com.jalberex.phweather.domain.model.location.Location
import com.jalberex.phweather.domain.model.useractivity.UserActivity
import com.jalberex.phweather.domain.usecase.useractivity.GetUserActivityUseCase
import com.jalberex.phweather.domain.usecase.useractivity.SaveUserActivityUseCase
import com.jalberex.phweather.domain.usecase.userlocation.SaveUserLocationUseCase
import com.jalberex.phweather.forecast.ui.ForecastTodayUiState
import com.jalberex.phweather.forecast.ui.ForecastViewModel
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.model.settings.MeasurementUnit
import com.jalberex.phweather.domain.model.settings.Settings
import com.jalberex.phweather.domain.usecase.settings.SaveSettingsUseCase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.junit.runner.RunWith
import androidx.compose.ui.test.ExperimentalTestApi
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The opt-in is needed for waitUntilAtLeastOneExists, which Compose marks as an experimental test
 * API.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ForecastTest {

    /**
     * This rule owns no activity, so each test either launches MainActivity itself or launches
     * nothing.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The place most tests save. Its name and region are what the Today screen is checked for.
     */
    private val manila = Location(1, "Philippines", "Metro Manila", "Manila", 14.5995f, 120.9842f, null)

    /**
     * Resolves T from the global Koin container by its reified type. Koin throws if it is not
     * started or if T has no definition.
     */
    private inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    private fun launchWith(location: Location?) {
        // The save runs to completion before the launch, so the activity's first read of the
        // stored place finds it. With null nothing is written.
        location?.let { runBlocking { koin<SaveUserLocationUseCase>()(it) } }
        ActivityScenario.launch(MainActivity::class.java)
    }

    /**
     * Fails the test if no node matches within 20 s. Substring matching lets a fragment of a
     * longer sentence match.
     */
    private fun waitForText(text: String, substring: Boolean = false) =
        compose.waitUntilAtLeastOneExists(hasText(text, substring = substring), 20_000)

    /**
     * Stopping Koin lets the next test's app start it again; startKoin throws if Koin is already
     * running.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Checks the condition every 50 ms for up to 20 s. Between checks it runs the main looper's
     * queued work so main-thread coroutines can progress. On timeout it returns without failing,
     * so callers assert the outcome afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun todayShowsSavedPlaceForecastSections() {
        launchWith(manila)
        waitForText("Manila")
        // Each label only has to be in the semantics tree, not visible, so no scrolling is needed.
        // Substring matching also catches labels that carry a value.
        listOf("Metro Manila", "Feels like", "Humidity", "Hourly", "Tomorrow", "UV index").forEach {
            compose.onNodeWithText(it, substring = true).assertExists()
        }
    }

    @Test
    fun alertBannerOpensAlertDialog() {
        launchWith(manila)
        waitForText("Heavy Rainfall Warning")
        // Clicking the banner opens the dialog; the issuer and description are then looked up
        // inside it.
        compose.onNodeWithText("Heavy Rainfall Warning").performClick()
        waitForText("PAGASA", substring = true)
        compose.onNodeWithText("Flooding and landslides", substring = true).assertExists()
    }

    @Test
    fun humidityOpensItsSheet() {
        launchWith(manila)
        waitForText("Humidity")
        // The view scrolls first because the Humidity card may lie below the visible part of the
        // list.
        compose.onNodeWithText("Humidity").performScrollTo().performClick()
        waitForText("Humidity is ", substring = true)
    }

    @Test
    fun weeklyListsEightDays() {
        launchWith(manila)
        waitForText("Manila")
        // Switches to the Weekly tab by its label.
        compose.onNodeWithText("Weekly").performClick()
        // The stand-in's clock is 1 Jan 2025 in Manila, so the 8 days run 01 to 08 Jan 2025.
        (1..8).forEach {
            // There must be exactly one scrollable node. performScrollToNode fails when no child
            // matches, so each of the eight dates must exist.
            compose.onNode(hasScrollAction()).performScrollToNode(hasText("%02d Jan 2025".format(it)))
        }
        // The day after the eighth must not be listed.
        compose.onNodeWithText("09 Jan 2025").assertDoesNotExist()
    }

    @Test
    fun noSavedLocationShowsPendingWhoseSearchOpensLocationSearch() {
        // With nothing saved, the screen shows its pending state instead of a forecast.
        launchWith(null)
        waitForText("Search for a city", substring = true)
        compose.onNodeWithText("Search").performClick()
        waitForText("Search location")
    }

    @Test
    fun twelfthSuccessfulLoadRaisesRatingPrompt() {
        // A count of 11 is stored before any load, so one successful load raises it to 12, the
        // load that should show the prompt.
        runBlocking {
            koin<SaveUserLocationUseCase>()(manila)
            koin<SaveUserActivityUseCase>()(UserActivity.default.copy(count = 11))
        }
        // No activity is launched. The view model comes straight from Koin and is observed only
        // through its flows.
        val model = koin<ForecastViewModel>()
        waitFor { model.showRatingDialog.value }
        assertTrue(model.uiState.value is ForecastTodayUiState.Success)
        assertTrue(model.showRatingDialog.value)
        // Reads the stored activity back. The cast fails the test if the use case returned
        // anything but Success.
        val activity = runBlocking { koin<GetUserActivityUseCase>()().first() } as Resource.Success
        // 11 + 1 = 12: the load was counted exactly once.
        assertEquals(12, activity.data?.count)
    }

    @Test
    fun retryThenUnitChangeRequestsTheNewForecastOnce() {
        runBlocking { koin<SaveUserLocationUseCase>()(manila) }
        val model = koin<ForecastViewModel>()
        waitFor { model.uiState.value is ForecastTodayUiState.Success }
        // Baseline of metric requests so far. For example, if it is 1, the retry counts as done
        // once the log shows 2.
        val metric = requests("metric")
        model.fetchForecast()
        // The retry's own request must be done before the unit changes, or it may read the new unit.
        waitFor { requests("metric") > metric && model.uiState.value is ForecastTodayUiState.Success }
        // Storing imperial settings should make the model request the forecast again with
        // units=imperial.
        runBlocking { koin<SaveSettingsUseCase>()(Settings.default.copy(measurementUnit = MeasurementUnit.IMPERIAL)) }
        waitFor { model.settingsState.value.measurementUnit == MeasurementUnit.IMPERIAL && model.uiState.value is ForecastTodayUiState.Success }
        // Time for any further request to reach the stand-in.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // Exactly one imperial request: the unit change adds one, and the retry, which finished
        // before the change, adds none.
        assertEquals(1, requests("imperial"))
    }

    /**
     * The log is read again on every call and never cleared by this class, so counts build up
     * across tests. That is why the retry test compares against a baseline.
     */
    private fun requests(units: String) = File("target/api-stub.log").readLines().count { "units=$units" in it }

    companion object {
        /**
         * One API process serves the whole class. It is started before the first test and
         * destroyed after the last.
         */
        private lateinit var stub: Process

        @BeforeClass
        @JvmStatic
        fun startStub() {
            // At this clock Manila has a PAGASA Heavy Rainfall Warning.
            stub = ApiStandIn.start("-Dstub.now=1735700000")
        }

        @AfterClass
        @JvmStatic
        fun stopStub() {
            stub.destroy()
            // Clears the phweather.api.url system property so no value of it outlives this class.
            System.clearProperty("phweather.api.url")
        }
    }
}
