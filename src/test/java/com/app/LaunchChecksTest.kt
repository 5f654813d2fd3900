/*
 * Robolectric tests of what BottomNavActivity does at start from the server's settings map and
 * from Preferences: storing the settings, showing the update and secure sheets, hiding the bar in
 * demo mode and spacing the two rating prompts. Tests edit the shared settings map before
 * launch(), so that launch reads the edited values. A password check also covers how Preferences
 * stores passwords.
 */
package com.app

import androidx.appcompat.app.AlertDialog
import com.app.screens.BottomNavActivity
import com.app.screens.SecureBottomSheet
import com.app.screens.UpdateBottomSheet
import com.app.standin.StandInServer
import com.app.utility.Preferences
import com.app.utility.RatingUtility
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View

class LaunchChecksTest : AppTest() {
    @Suppress("UNCHECKED_CAST")
    private val settings get() = server.data["settings"] as MutableMap<String, Any>

    private fun launch() = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()

    @Test
    fun settingsAreStoredAndTheSecureSheetCannotBePassed() {
        val controller = Robolectric.buildActivity(BottomNavActivity::class.java).setup()
        // The secure sheet is tagged "Forbidden" and the update sheet "105". The test waits for
        // the secure sheet, then expects both after recreate.
        waitFor("the secure sheet") { controller.get().supportFragmentManager.findFragmentByTag("Forbidden") != null }
        // Recreated, as on a rotation, the sheets come back and close the new activity.
        val activity = controller.recreate().get()
        assertEquals("http://localhost:${StandInServer.PORT}/site/", Preferences().zoroApi)
        assertFalse(Preferences().isDemo)

        val update = activity.supportFragmentManager.findFragmentByTag("105") as UpdateBottomSheet
        assertEquals("Update available", update.binding.title.text.toString())
        assertTrue(update.isCancelable)

        val secure = activity.supportFragmentManager.findFragmentByTag("Forbidden") as SecureBottomSheet
        assertFalse(secure.isCancelable)
        assertEquals("Install from the Play Store", secure.binding.title.text.toString())
        secure.binding.closeIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aForcedUpdateCannotBeCancelledAndItsCloseFinishes() {
        // Turning secure off keeps the secure sheet away, so only the forced update shows, and it
        // must not be cancelable.
        settings["dialog_force"] = true
        settings["secure"] = false
        val activity = launch()
        waitFor("the update sheet") { activity.supportFragmentManager.findFragmentByTag("105") != null }
        val update = activity.supportFragmentManager.findFragmentByTag("105") as UpdateBottomSheet
        assertFalse(update.isCancelable)
        assertNull(activity.supportFragmentManager.findFragmentByTag("Forbidden"))
        update.binding.actionBtn.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        update.binding.closeIcon.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aPasswordIsStoredSaltedAndNotAsItsMd5() {
        val preferences = Preferences()
        // Storing the same password twice must give different values, and neither may contain the
        // plain MD5, which shows a fresh salt is mixed in each time.
        preferences.setUserPassword("secret")
        val first = preferences.userPassword
        preferences.setUserPassword("secret")
        assertNotEquals(first, preferences.userPassword)
        assertFalse(first.contains(preferences.md5("secret")))
    }

    @Test
    fun demoHidesTheBarNowAndAtTheNextLaunch() {
        settings["is_demo"] = true
        val first = launch()
        val bar = first.findViewById<View>(R.id.bottom_nav_view)!!
        waitFor("the bar hidden") { bar.visibility == View.GONE }
        assertTrue(Preferences().isDemo)
        // The second launch hides the bar at once from the stored isDemo flag, with no wait on the
        // network.
        assertEquals(View.GONE, launch().findViewById<View>(R.id.bottom_nav_view)!!.visibility)
    }

    @Test
    fun eachRatingPromptAtItsThresholdAndAtMostOneALaunch() {
        fun rateDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()
        // Both counters start two short of their thresholds. The first launch brings each to one
        // short, the second reaches the review threshold, and the third reaches the rate
        // threshold.
        Preferences().inAppReviewDialogCounter = RatingUtility.IN_APP_REVIEW_DIALOG_THRESHOLD - 2
        Preferences().rateAppPromptCounter = RatingUtility.RATE_APP_PROMPT_THRESHOLD - 2
        launch()
        assertNull(rateDialog())
        assertEquals(RatingUtility.RATE_APP_PROMPT_THRESHOLD - 1, Preferences().rateAppPromptCounter)

        // The in-app review comes due: the rate prompt is not even counted.
        launch()
        assertEquals(RatingUtility.IN_APP_REVIEW_DIALOG_THRESHOLD, Preferences().inAppReviewDialogCounter)
        assertEquals(RatingUtility.RATE_APP_PROMPT_THRESHOLD - 1, Preferences().rateAppPromptCounter)
        assertNull(rateDialog())

        val activity = launch()
        val dialog = rateDialog()!!
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Under Robolectric the package is com.app, so the store link built in RatingUtility ends
        // with id=com.app.
        assertEquals("https://play.google.com/store/apps/details?id=com.app",
            shadowOf(activity).nextStartedActivity.dataString)
    }
}
