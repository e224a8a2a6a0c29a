/*
 * Hosts the app's bottom-navigation screens and starts background notification work. onCreate
 * applies the theme, initializes the location helper and mobile ads, then inflates the layout. The
 * bottom navigation is built once per creation: directly in onCreate on a fresh start, or in
 * onRestoreInstanceState when recreated from saved state. Every onCreate also enqueues a unique
 * periodic NotificationWorker job.
 */
package com.jalberex.pinaspanahon

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.android.gms.ads.MobileAds
import com.jalberex.pinaspanahon.databinding.ActivityMainBinding
import com.jalberex.pinaspanahon.presentation.notification.NotificationWorker
import com.jalberex.pinaspanahon.presentation.notification.WORK_MANAGER_FLEX_INTERVAL
import com.jalberex.pinaspanahon.presentation.notification.WORK_MANAGER_REPEAT_INTERVAL
import com.jalberex.pinaspanahon.utils.PlayServicesLocationUtils
import java.util.concurrent.TimeUnit

class MainActivity : AppCompatActivity() {

    // Binding.
    private lateinit var binding: ActivityMainBinding

    // State variables.
    private var currentNavController: LiveData<NavController>? = null

    // Overridden methods.
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the theme is in place before any view is created.
        setTheme(R.style.AppTheme)

        super.onCreate(savedInstanceState)

        PlayServicesLocationUtils.initialize(this)

        // Initialize mobile ads.
        MobileAds.initialize(this)

        binding = ActivityMainBinding.inflate(layoutInflater)

        setContentView(binding.root)

        // With saved state, setup waits for onRestoreInstanceState, which runs later, so the
        // navigation bar is built only once per creation.
        if (savedInstanceState == null) {
            setupBottomNavigationBar()
        }

        initializeNotificationWorkManager()
    }

    /**
     * Called only when the activity is recreated with saved state, after onStart, pairing with the
     * null check in onCreate.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        setupBottomNavigationBar()
    }

    // Custom methods.
    private fun setupBottomNavigationBar() {
        val navGraphIds = listOf(
            R.navigation.nav_today,
            R.navigation.nav_week,
            R.navigation.nav_map,
            R.navigation.nav_news
        )

        val controller = binding.navView.setupWithNavController(
            navGraphIds = navGraphIds,
            fragmentManager = supportFragmentManager,
            containerId = R.id.nav_host_fragment,
            intent = intent
        )

        currentNavController = controller
    }

    private fun initializeNotificationWorkManager() {
        // Both the repeat interval and the flex interval are read as minutes; WorkManager runs
        // each period's work within the flex window at the end of that period.
        val repeatingNotificationWorkRequest =
            PeriodicWorkRequestBuilder<NotificationWorker>(
                WORK_MANAGER_REPEAT_INTERVAL, TimeUnit.MINUTES, WORK_MANAGER_FLEX_INTERVAL, TimeUnit.MINUTES
            )
                .build()

        // KEEP leaves work already enqueued under this name, so an onCreate, including a rotation,
        // does not restart its 3-hour period.
        WorkManager.getInstance(applicationContext).enqueueUniquePeriodicWork(
            "backgroundTask",
            ExistingPeriodicWorkPolicy.KEEP,
            repeatingNotificationWorkRequest
        )
    }

}
