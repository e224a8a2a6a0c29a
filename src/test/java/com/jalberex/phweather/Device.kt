/*
 * Fills in the shadow system services so that hardware the app looks for is reported as present.
 * It must run before the activity that uses them is launched, as AppLauncher does.
 */
package com.jalberex.phweather

import android.app.Application
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.location.Location
import android.location.LocationManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSensor
import org.robolectric.shadows.util.DataSource

/**
 * Sets up the device as a phone has it: location on at Manila, a camera with a torch, the
 * accelerometer and magnetic sensor, and the siren's media.
 */
object Device {

    fun setUp(app: Application) {
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Both the global location switch and the GPS provider are turned on, so a check of either
        // one reports location as available.
        shadowOf(locationManager).setLocationEnabled(true)
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 14.5995
            longitude = 120.9842
        })
        // The camera reports a flash only through FLASH_INFO_AVAILABLE; without this key it would
        // be listed with no flash information.
        val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
        shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("0", camera)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER))
        sensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD))
        // The siren resource's URI is registered with a duration of 60,000 ms and a preparation
        // delay of 0 ms. A MediaPlayer opened on it therefore prepares at once instead of being
        // rejected as an unknown data source.
        ShadowMediaPlayer.addMediaInfo(
            DataSource.toDataSource("android.resource://${app.packageName}/${com.jalberex.phweather.tools.R.raw.siren}"),
            ShadowMediaPlayer.MediaInfo(60_000, 0)
        )
    }
}
