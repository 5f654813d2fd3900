/*
 * Checks that the app starts in night mode with its application context set, that the bottom-nav
 * activity opens on the home feed, and that the bar switches between the fragments tagged "home",
 * "movies" and "my_list". It also checks that back from a tab returns to home and reselects its
 * bar item.
 */
package com.app

import androidx.appcompat.app.AppCompatDelegate
import com.app.screens.BottomNavActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

class StartTest : AppTest() {
    @Test
    fun theAppStartsOnHomeAndTheBarSwitchesTabs() {
        assertEquals(RuntimeEnvironment.getApplication().applicationContext, MyApplication.appContext)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        val activity = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        val tabs = activity.supportFragmentManager
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!
        waitFor("the home feed") { texts(activity.window.decorView).contains("Trending now") }
        assertTrue(tabs.findFragmentByTag("home")!!.isVisible)

        bar.selectedItemId = R.id.categories
        // The categories bar item shows the fragment tagged "movies", not one tagged "categories".
        waitFor("the categories tab") { tabs.findFragmentByTag("movies")!!.isVisible }
        assertFalse(tabs.findFragmentByTag("home")!!.isVisible)

        bar.selectedItemId = R.id.my_list
        waitFor("the my list tab") { tabs.findFragmentByTag("my_list")!!.isVisible }

        // Back from my list lands on home, not on the categories tab opened before it, so back
        // does not retrace tab history here.
        activity.onBackPressed()
        waitFor("home again") { tabs.findFragmentByTag("home")!!.isVisible }
        assertEquals(R.id.home, bar.selectedItemId)
        assertFalse(tabs.findFragmentByTag("my_list")!!.isVisible)
    }
}
