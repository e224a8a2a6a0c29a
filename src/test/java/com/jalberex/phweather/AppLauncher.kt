/*
 * Drives the app from a comma-separated script read from the taps property. start() runs one loop.
 * Each entry is dispatched by its prefix, settle() drains pending work, and any activity the app
 * started is either held as a pending permission request or launched as the new scenario. show()
 * then dumps the screen's texts and a PNG. permissionRequest carries state from one step to the
 * next, and the fixed qualifiers give every run the same screen size.
 */
package com.jalberex.phweather

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.click
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Not a test: the start command (build/start.sh). Does the host's part: starts the API stand-in,
 * sets up the device, launches MainActivity (after the manifest's Application), starts the
 * activities the app asks for, taps the texts given in -Dtaps ("=text" types into the search
 * field, "@x:y" taps that point in dp, "Allow" or "Deny" answers a permission request), and prints
 * each screen's texts with a screenshot under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class AppLauncher {

    /**
     * An empty rule attaches to whatever compositions are on screen, which is needed because
     * ActivityScenario launches the activity and may later replace it.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        // Started before the app so its URL property is already set at launch; the finally block
        // destroys it even if a step throws.
        val api = ApiStandIn.start()
        try {
            val app = ApplicationProvider.getApplicationContext<Application>()
            Device.setUp(app)
            // This is a var because a step that starts one of the app's own activities swaps in a
            // new scenario, and later steps and screenshots act on that one.
            var scenario: ActivityScenario<*> = ActivityScenario.launch(MainActivity::class.java)
            settle()
            show(scenario, "start")
            var permissionRequest: Intent? = null
            // An unset property gives [""], which the filter removes, so the loop runs zero times.
            // For example, -Dtaps==Cebu,Cebu City,@200:400 runs three steps whose screenshots are
            // tap1 to tap3.
            System.getProperty("taps").orEmpty().split(",").filter { it.isNotBlank() }.forEachIndexed { i, tap ->
                val request = permissionRequest
                // An Allow or Deny entry with no pending request falls through to the text branch
                // and clicks a node labelled with that word.
                if (request != null && (tap == "Allow" || tap == "Deny")) {
                    // Answers as the system's dialog does: it pauses the activity that asked, grants
                    // (or not) the permissions named, hands the result back and resumes the activity;
                    // after a denial the system has the app show its rationale next time.
                    val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
                    if (tap == "Allow") shadowOf(app).grantPermissions(*names) else names.forEach {
                        shadowOf(app).denyPermissions(it)
                        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true)
                    }
                    scenario.moveToState(Lifecycle.State.STARTED)
                    // Results are read back from the app after granting or denying, so each code
                    // matches what was just set.
                    val results = names.map { app.checkSelfPermission(it) }.toIntArray()
                    scenario.onActivity {
                        shadowOf(it).receiveResult(request, Activity.RESULT_OK, Intent()
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results))
                    }
                    scenario.moveToState(Lifecycle.State.RESUMED)
                } else if (tap.startsWith("@")) {
                    // The entry must hold exactly two numbers. "@120.5:300" taps 120.5 dp right
                    // and 300 dp down, each converted to pixels with the density of the touch
                    // scope.
                    val (x, y) = tap.drop(1).split(":").map { it.toFloat() }
                    // When several roots exist, as when a dialog is open, the point is taken
                    // relative to the last root returned.
                    compose.onAllNodes(isRoot()).onLast().performTouchInput { click(Offset(x.dp.toPx(), y.dp.toPx())) }
                } else if (tap.startsWith("=")) {
                    // Only the first editable field is ever targeted, and the text is entered as
                    // an IME would send it.
                    val field = compose.onAllNodes(hasSetTextAction()).onFirst()
                    field.performTextInput(tap.drop(1))
                    // performImeAction throws on a field that has no IME action; runCatching lets
                    // the step continue with the typing alone.
                    runCatching { field.performImeAction() }
                } else {
                    // An exact, case-sensitive match is preferred. Only when there is none does
                    // the lookup fall back to a case-insensitive substring, so "cebu" clicks the
                    // first node containing "Cebu". Editable fields are excluded so that typed
                    // text cannot match itself.
                    val exact = compose.onAllNodes(hasText(tap) and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()
                    compose.onAllNodes(hasText(tap, substring = !exact, ignoreCase = !exact) and !hasSetTextAction())
                        .onFirst().performClick()
                }
                settle()
                // Takes one intent off the queue of started activities, so each is reported once.
                val started: Intent? = shadowOf(app).nextStartedActivity
                // Kept for the next step only: any other started intent, or none, clears it. An
                // Allow or Deny must therefore come right after the step that asked.
                permissionRequest = started?.takeIf { it.action == PackageManager.ACTION_REQUEST_PERMISSIONS }
                if (started != null) {
                    println("started: $started ${started.extras?.keySet()?.associateWith { started.extras?.get(it) } ?: ""}")
                    // Intents for other packages are only printed. The app's own activities
                    // replace the scenario, and the old one is moved to CREATED as a stopped
                    // activity would be.
                    if (started.component?.packageName == app.packageName) {
                        scenario.moveToState(Lifecycle.State.CREATED)
                        scenario = ActivityScenario.launch<android.app.Activity>(started)
                        settle()
                    }
                }
                show(scenario, "tap${i + 1}")
            }
        } finally {
            // stopKoin clears the global Koin context the app started, so another Robolectric run
            // in the same JVM can start it again.
            api.destroy()
            stopKoin()
        }
    }

    /**
     * Callbacks that have already been told about the network; add() returns false for these, so
     * each callback gets onAvailable once.
     */
    private val notifiedCallbacks = mutableSetOf<ConnectivityManager.NetworkCallback>()

    /**
     * Lets the main thread and the app's background work (network, database) finish, moving the main
     * looper's clock along with the time waited so delayed work runs as on a device; tells each new
     * network callback that the device is online, as the system does.
     */
    private fun settle() {
        val connectivity = ApplicationProvider.getApplicationContext<Application>().getSystemService(ConnectivityManager::class.java)
        // Thirty rounds of 100 ms looper time plus a 100 ms real sleep. The sleep gives threads
        // outside the main looper about 3 s in total to finish.
        repeat(30) {
            shadowOf(connectivity).networkCallbacks.filter { notifiedCallbacks.add(it) }
                .forEach { it.onAvailable(connectivity.activeNetwork!!) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            compose.waitForIdle()
            Thread.sleep(100)
        }
    }

    private fun show(scenario: ActivityScenario<*>, name: String) {
        // Matching "" as a substring selects every node that has any text. The unmerged tree keeps
        // each Text node separate instead of folding it into its parent.
        val texts = compose.onAllNodes(hasText("", substring = true), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { node ->
                node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }
        println("== $name: ${texts.joinToString(" | ")}")
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            view.webViews().forEach { println("web page: ${shadowOf(it).lastLoadedUrl}") }
            // NATIVE graphics mode is what lets draw() produce real pixels here, and the bitmap
            // size follows the w411dp-h891dp qualifier.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }

    /**
     * A depth-first walk that lists the view itself first when it is a WebView, then each child's
     * subtree.
     */
    private fun View.webViews(): List<WebView> =
        listOfNotNull(this as? WebView) + ((this as? ViewGroup)?.children?.flatMap { it.webViews() }?.toList() ?: emptyList())
}
