/*
 * Robolectric tests of OneSignalNotificationOpenedHandler. open() builds a payload with an
 * optional launch URL and optional extra data, passes it to the handler and returns the next
 * activity the application started. Deep links pick MovieDetailsActivity or TvDetailsActivity by
 * type, and a url in the data wins over the launch URL. Any other URL opens RegistraionActivity
 * with that url, while no URL or a bad id opens BottomNavActivity.
 */
package com.app

import com.app.adnation.RegistraionActivity
import com.app.fcm.OneSignalNotificationOpenedHandler
import com.app.screens.BottomNavActivity
import com.app.screens.MovieDetailsActivity
import com.app.screens.TvDetailsActivity
import com.onesignal.OSNotificationOpenedResult
import com.onesignal.Payloads
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class NotificationTest : AppTest() {
    /** Opens a notification whose payload carries [launchUrl] and [data], and answers what started. */
    private fun open(launchUrl: String?, data: JSONObject? = null): android.content.Intent {
        // In the custom object, u carries the launch URL and a the additional data; custom itself
        // is set as a string, as in the payload's JSON.
        val custom = JSONObject().put("i", "n1")
        launchUrl?.let { custom.put("u", it) }
        data?.let { custom.put("a", it) }
        val payload = JSONObject().put("alert", "New episode").put("custom", custom.toString())
        OneSignalNotificationOpenedHandler().notificationOpened(OSNotificationOpenedResult(Payloads.notification(payload), null))
        // The handler starts activities from the application context, so the next start is read
        // from the application's shadow.
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    @Test
    fun aDeepLinkOpensTheDetailsScreenOfItsType() {
        val movie = open("https://deeplink.example?type=movie&id=1&zoro_id=5001")
        assertEquals(MovieDetailsActivity::class.java.name, movie.component!!.className)
        assertEquals(1L, movie.getLongExtra("id", 0))
        assertEquals(5001L, movie.getLongExtra("zoro_id", 0))

        val serie = open("https://other.example/x", JSONObject().put("url", "https://deeplink.example?type=serie&id=2&zoro_id=5002"))
        assertEquals(TvDetailsActivity::class.java.name, serie.component!!.className)
        assertEquals(2L, serie.getLongExtra("id", 0))

        // A parameter without a value is passed over; an id that is no number opens the app.
        assertEquals(1L, open("https://deeplink.example?type=movie&id=1&zoro_id=5001&ref").getLongExtra("id", 0))
        assertEquals(BottomNavActivity::class.java.name, open("https://deeplink.example?type=serie&id=x").component!!.className)
    }

    @Test
    fun anyOtherUrlOpensItsPageAndNoUrlOpensTheApp() {
        val page = open("https://news.example/today")
        assertEquals(RegistraionActivity::class.java.name, page.component!!.className)
        assertEquals("https://news.example/today", page.getStringExtra("url"))

        assertEquals(BottomNavActivity::class.java.name, open(null).component!!.className)
    }
}
