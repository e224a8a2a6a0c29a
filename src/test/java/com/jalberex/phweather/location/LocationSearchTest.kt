/*
 * Tests the location search dialog on its own, hosted in a bare ComponentActivity under a plain
 * Application. Koin is started for each test from the app's modules plus the search view model. An
 * API process started once for the class answers the searches. Each test composes the dialog,
 * types or taps, and then polls with waitFor, which moves Robolectric's paused main-looper clock
 * on so retry delays can elapse. The dialog's callbacks record dismissal and errors in fields the
 * tests read.
 */
package com.jalberex.phweather.location

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.platform.app.InstrumentationRegistry
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.jalberex.phweather.ApiStandIn
import com.jalberex.phweather.analytics.di.analyticsModule
import com.jalberex.phweather.data.di.dataModule
import com.jalberex.phweather.database.di.databaseModule
import com.jalberex.phweather.datastore.di.dataStoreModule
import com.jalberex.phweather.domain.di.useCaseModule
import com.jalberex.phweather.domain.model.Resource
import com.jalberex.phweather.domain.repository.UserLocationRepository
import com.jalberex.phweather.location.search.LocationSearchDialog
import com.jalberex.phweather.location.search.LocationSearchViewModel
import com.jalberex.phweather.network.di.networkModule
import com.jalberex.phweather.permission.LocationPermission
import com.jalberex.phweather.util.di.utilModule
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.compose.KoinContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * With a plain Application, Koin is started here in startApp. The qualifiers give a 411×891 dp
 * screen. The opt-in covers the permissions API used by LocationPermission.
 */
@OptIn(ExperimentalPermissionsApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "w411dp-h891dp")
class LocationSearchTest {
    /**
     * Launches a ComponentActivity for each test. The dialog becomes its content, and the shadow
     * of that activity records the intents it starts.
     */
    @get:Rule
    val rule = createAndroidComposeRule<ComponentActivity>()
    /**
     * Set by the dialog's onDismiss. Tests wait on it together with the saved city.
     */
    private var dismissed = false
    /**
     * Collects every message passed to onError; the my-location test expects this list to stay
     * empty.
     */
    private val errors = mutableListOf<String>()

    @Before
    fun startApp() {
        // Koin starts fresh for each test and stopApp stops it, because startKoin throws while
        // Koin is still running.
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            // Only the view model is declared here; everything it depends on comes from the app's
            // own modules.
            modules(module { viewModelOf(::LocationSearchViewModel) }, useCaseModule, dataModule, databaseModule, dataStoreModule, networkModule, utilModule, analyticsModule)
        }
    }

    @After
    fun stopApp() = stopKoin()

    // A phone shows the dialog in touch mode, with the search bar collapsed.
    private fun showDialog() = InstrumentationRegistry.getInstrumentation().setInTouchMode(true).also { rule.setContent {
        // KoinContext gives the composition the Koin instance started in startApp.
        KoinContext {
            // remember keeps the flag across recompositions. onShowPermission sets it and
            // LocationPermission's dismiss clears it.
            var permission by remember { mutableStateOf(false) }
            LocationSearchDialog(onDismiss = { dismissed = true }, onError = { errors += it }, onShowPermission = { permission = true })
            if (permission) LocationPermission(onDismiss = { permission = false })
        }
    } }

    // Lets the API retries' delays pass on Robolectric's paused clock.
    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(10_000) {
        // On each poll the main looper runs its queued work and its clock moves on 500 ms before
        // the condition is read. waitUntil fails the test after 10 s of real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); condition()
    }

    private fun search(query: String) {
        // Types into the single text field and then sends its IME action to submit the query.
        // onNode fails if more than one field matches.
        rule.onNode(hasSetTextAction()).performTextInput(query)
        rule.onNode(hasSetTextAction()).performImeAction()
    }

    /**
     * Reads the repository's last saved place. Any result other than Success gives null, so
     * waitFor keeps polling.
     */
    private fun savedCity() = (GlobalContext.get().get<UserLocationRepository>().getLastUserLocation() as? Resource.Success)?.data?.city

    @Test
    fun pickingASearchResultSavesItAndCloses() {
        showDialog()
        search("Davao")
        // Fetching nodes instead of asserting lets the check be polled without throwing.
        waitFor { rule.onAllNodes(hasText("Davao City")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Davao City").performClick()
        // Both must hold: the pick closes the dialog and stores the chosen city.
        waitFor { dismissed && savedCity() == "Davao City" }
    }

    @Test
    fun searchWithoutMatchShowsNoResultWithRetry() {
        showDialog()
        search("Atlantis")
        // No Result appears only after the API retries end, which the 500 ms clock steps in
        // waitFor let happen.
        waitFor { rule.onAllNodes(hasText("No Result")).fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Retry").assertExists()
    }

    @Test
    fun newerSearchKeepsItsResultsWhenAnOlderOneEndsLater() {
        showDialog()
        // A query with no match ends only after its retries, long after the next one.
        search("Atlantis")
        // Clearing the field means the second query replaces the first instead of being appended
        // to it.
        rule.onNode(hasSetTextAction()).performTextClearance()
        search("Davao")
        waitFor { rule.onAllNodes(hasText("Davao City")).fetchSemanticsNodes().isNotEmpty() }
        // Ten more 500 ms steps, 5 s of looper time in all, let the older query finish. Its No
        // Result must not replace the newer results.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); Thread.sleep(100) }
        rule.onNodeWithText("No Result").assertDoesNotExist()
    }

    @Test
    fun myLocationWithPermissionSavesTheNearestPlace() {
        val app = RuntimeEnvironment.getApplication()
        // Both location permissions are granted up front, so no permission request appears.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val lm = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(lm).setLocationEnabled(true)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // A GPS location at 10.31, 123.89 is given to the shadow manager for the app's location
        // request to read. The test expects it to resolve to Cebu City.
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 10.31; longitude = 123.89 })
        showDialog()
        rule.onNodeWithText("My location").performClick()
        waitFor { dismissed && savedCity() == "Cebu City" }
        // No error callback may fire along the way.
        assertEquals(emptyList<String>(), errors)
    }

    @Test
    fun myLocationAfterDenialOffersSettings() {
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        // Rationale set to true for both permissions, with neither granted, models a user who has
        // denied before. In that case the permission UI offers Settings.
        pm.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        pm.setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_COARSE_LOCATION, true)
        showDialog()
        rule.onNodeWithText("My location").performClick()
        rule.onNodeWithText("Settings").performClick()
        // The Settings button must start the app-details settings screen. The shadow activity
        // records that intent instead of running it.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(rule.activity).nextStartedActivity.action)
    }

    companion object {
        /**
         * One API process serves every test in the class and is destroyed after the last one.
         */
        private lateinit var api: Process

        @BeforeClass
        @JvmStatic
        fun startApi() {
            api = ApiStandIn.start()
        }

        @AfterClass
        @JvmStatic
        fun stopApi() = api.destroy()
    }
}
