/*
 * Wraps the Play in-app review API for one activity. Construction starts an asynchronous request
 * for review info, and launchReviewFlow can show the review only once that request has succeeded;
 * a failed request leaves reviewInfo null. Toasts report the launched flow's failure and
 * completion.
 */
package com.jalberex.pinaspanahon.presentation.inappreview

import android.app.Activity
import android.widget.Toast
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class InAppReview(val activity: Activity) {
    private val reviewManager: ReviewManager
    /**
     * Set only by the completion listener in requestReviewFlow, so it stays null until the request
     * returns.
     */
    private var reviewInfo: ReviewInfo? = null

    init {
        reviewManager = ReviewManagerFactory.create(activity)
        requestReviewFlow()
    }

    private fun requestReviewFlow() {
        val reviewRequest = reviewManager.requestReviewFlow()
            reviewRequest.addOnCompleteListener { request ->
            reviewInfo =  if (request.isSuccessful) {
                request.result
            } else {
                null
            }
        }
    }

    fun launchReviewFlow() {
        // Skipped silently while the request is still pending or after it failed, so an early call
        // shows nothing.
        reviewInfo?.also { info ->
            val reviewFlow = reviewManager.launchReviewFlow(activity, info)
            reviewFlow.addOnFailureListener {
                Toast.makeText(
                    activity,
                    "failure",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            reviewFlow.addOnCompleteListener {
                Toast.makeText(
                    activity,
                    "complete",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }
    }
}
