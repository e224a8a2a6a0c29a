/*
 * Asks Google Play for the app's update status. When an update is available and an immediate
 * update is allowed, it starts the blocking immediate update flow under request code 1; otherwise
 * nothing happens.
 */
package com.jalberex.pinaspanahon.presentation.inappupdate

import androidx.fragment.app.Fragment
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.gms.tasks.Task

class InAppUpdateFragment: Fragment() {
    val MY_REQUEST_CODE: Int = 1

    fun checkAvailableUpdate() {
        // requireContext throws unless the fragment is attached, so call this only while attached.
        val appUpdateManager = AppUpdateManagerFactory.create(requireContext())
        val appUpdateInfo: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfo.addOnSuccessListener { info: AppUpdateInfo ->
            if(info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, requireActivity(), MY_REQUEST_CODE)
            }
        }
    }
}
