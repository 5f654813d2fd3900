/*
 * Each check adds one to its own counter in a fresh Preferences and acts only on the exact
 * threshold count. While the counters rise by one at a time, each prompt therefore comes once. The
 * review check returns whether it fired, so a caller can decide what else to run at that launch.
 */
package com.app.utility

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.app.R
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * Counts launches in Preferences and asks for a rating once a count reaches its threshold.
 */
object RatingUtility {
    const val IN_APP_REVIEW_DIALOG_THRESHOLD = 5
    const val RATE_APP_PROMPT_THRESHOLD = 10

    /**
     * Answers true when Google Play's in-app review was asked for at this launch.
     */
    fun checkInAppReviewDialog(activity: Activity): Boolean {
        // A stored 4 becomes 5 here and equals IN_APP_REVIEW_DIALOG_THRESHOLD; a later 6, 7 and so
        // on never match again.
        val count = Preferences().inAppReviewDialogCounter + 1
        Preferences().inAppReviewDialogCounter = count
        if (count != IN_APP_REVIEW_DIALOG_THRESHOLD) return false
        val reviewManager = ReviewManagerFactory.create(activity)
        // The review flow is requested asynchronously, and true is returned before the listener
        // runs. A failed request launches nothing.
        reviewManager.requestReviewFlow().addOnCompleteListener { task ->
            if (task.isSuccessful) reviewManager.launchReviewFlow(activity, task.result)
        }
        return true
    }

    fun checkRateAppPrompt(activity: Activity) {
        val count = Preferences().rateAppPromptCounter + 1
        Preferences().rateAppPromptCounter = count
        if (count != RATE_APP_PROMPT_THRESHOLD) return
        AlertDialog.Builder(activity)
            .setTitle(R.string.rate_app_title)
            .setMessage(R.string.rate_app_message)
            .setPositiveButton(R.string.rate_app_action) { _, _ ->
                IntentUtility.startWebActivity(
                    activity,
                    "https://play.google.com/store/apps/details?id=${activity.packageName}"
                )
            }
            .setNegativeButton(R.string.later, null)
            .show()
    }
}
