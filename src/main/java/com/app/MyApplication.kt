/*
 * Sets up app-wide services once per process. It forces the dark theme, keeps the application
 * context in a static field, and turns on analytics collection. It starts push notifications only
 * when the app id resource is non-empty. The OneSignal user id is saved to Preferences right after
 * setup and again each time the subscription observer reports a subscribed state, so the stored id
 * follows later changes.
 */
package com.app

import android.app.Application
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.app.fcm.OneSignalNotificationOpenedHandler
import com.app.utility.Preferences
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {

    override fun onCreate() {
        // This runs before super.onCreate, so the night-mode default is set ahead of the rest of
        // startup.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        super.onCreate()
        // appContext is lateinit, so reading it before this line has run throws.
        appContext = applicationContext
        // Init Firebase
        FirebaseAnalytics.getInstance(applicationContext).setAnalyticsCollectionEnabled(true)
        // Init OneSignal notification
        val oneSignalAppId = getString(R.string.onesignal_app_id)
        initOneSignal(oneSignalAppId)
    }

    fun initOneSignal(oneSignalAppId: String) {
        // An empty id skips all push setup, including saving the user id.
        if (oneSignalAppId != "") {
            OneSignal.initWithContext(applicationContext)
            OneSignal.setAppId(oneSignalAppId)
            OneSignal.setNotificationOpenedHandler(OneSignalNotificationOpenedHandler())
            OneSignal.addSubscriptionObserver { stateChanges ->
                if (stateChanges.to.isSubscribed) {
                    saveOneSignalUserId(stateChanges.to.userId)
                }
            }
            // Retrieve OneSignal user ID
            val deviceState = OneSignal.getDeviceState()!!
            saveOneSignalUserId(deviceState.userId)
        }
    }

    /**
     * A null id is ignored, which leaves any previously stored id in place.
     */
    private fun saveOneSignalUserId(userId: String?) {
        userId?.let {
            Preferences().setOneSignalUserId(it)
        }
    }
    companion object {
        lateinit var appContext: Context
    }
}
