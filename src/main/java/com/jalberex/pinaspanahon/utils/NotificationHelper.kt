/*
 * Posts weather updates on one fixed channel under one fixed notification ID.
 */
package com.jalberex.pinaspanahon.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

object NotificationHelper {

    private const val CHANNEL_ID = "weather_update"
    private const val NOTIFICATION_ID = 1

    /**
     * Shows the weather update, replacing the one shown before.
     */
    fun showNotification(context: Context, title: String, description: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The channel is registered on every call instead of once at startup; creating a channel
        // that already exists does not reset the settings the user chose for it.
        notificationManager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, "Weather update", NotificationManager.IMPORTANCE_DEFAULT)
        )
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(description)
            .setAutoCancel(true)
            .build()
        // The constant ID is what makes the replacement happen: the manager swaps any posted
        // notification that has the same ID.
        notificationManager.notify(NOTIFICATION_ID, notification)
    }
}
