/*
 * Robolectric tests of the favourites list. A media added from MediaDetailsBottomSheet shows in
 * the my_list tab and leaves it when removed. The sheet's buttons start the movie or TV screen or
 * a share chooser, and Preferences keeps favourites as ids between # marks. The watchlistReload
 * flag is set on each change and is cleared once the my_list tab has loaded.
 */
package com.app

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.app.data_models.Media
import com.app.extensions.toMediaBsData
import com.app.screens.BottomNavActivity
import com.app.screens.MediaDetailsBottomSheet
import com.app.screens.MovieDetailsActivity
import com.app.screens.TvDetailsActivity
import com.app.utility.Preferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class MyListTest : AppTest() {
    private fun sheetOf(activity: BottomNavActivity, tag: String) =
        activity.supportFragmentManager.findFragmentByTag(tag) as MediaDetailsBottomSheet

    @Test
    fun aFavouriteAddedInTheSheetShowsInMyListAndRemovingItEmptiesIt() {
        val activity = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        waitFor("the feed") { texts(activity.window.decorView).contains("Quiet Tide") }
        clickOn(activity.window.decorView, "Quiet Tide")
        waitFor("the details sheet") { activity.supportFragmentManager.findFragmentByTag("6") != null }
        sheetOf(activity, "6").binding.myList.performClick()
        // Each id is stored wrapped in #, so id 6 is stored as "#6#", and the marks keep 1 apart
        // from 11.
        assertEquals("#6#", Preferences().watchlistIds)
        assertTrue(Preferences().watchlistReload)
        sheetOf(activity, "6").dismiss()

        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.my_list
        // The my_list fragment's root view is the RecyclerView itself.
        val list = activity.supportFragmentManager.findFragmentByTag("my_list")!!.requireView() as RecyclerView
        waitFor("the favourite in my list") { texts(list) == listOf("Quiet Tide") }
        assertFalse(Preferences().watchlistReload)

        clickOn(list, "Quiet Tide")
        waitFor("the details sheet") { activity.supportFragmentManager.findFragmentByTag("6") != null }
        sheetOf(activity, "6").binding.myList.performClick()
        assertEquals("", Preferences().watchlistIds)
        waitFor("my list emptied") { list.adapter!!.itemCount == 0 }
    }

    @Test
    fun theSheetsButtonsStartTheDetailsScreensAndShare() {
        val activity = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        // These media are built by hand, so no network is needed; the sheet's call to action
        // routes by media type.
        val movie = Media.Movie(1, 5001, null, "Sky Harbor", "Sky Harbor", null, "", null, null, null, false, null, null, true, false, false)
        val tv = Media.Tv(2, 5002, null, "Iron Garden", "Iron Garden", null, "", null, null, null, false, null, null, null, true, false, false)
        fun open(data: com.app.data_models.MediaBsData) = MediaDetailsBottomSheet.newInstance(data).also {
            it.showNow(activity.supportFragmentManager, "sheet")
        }

        open(movie.toMediaBsData()).binding.callToAction.performClick()
        val movieScreen = shadowOf(activity).nextStartedActivity
        assertEquals(MovieDetailsActivity::class.java.name, movieScreen.component!!.className)
        assertEquals(1L, movieScreen.getLongExtra("id", 0))
        assertEquals(5001L, movieScreen.getLongExtra("zoro_id", 0))
        // A movie opens its screen with watch_now set, which brings up the servers at once, while
        // a TV show gets scroll instead.
        assertTrue(movieScreen.getBooleanExtra("watch_now", false))

        open(tv.toMediaBsData()).binding.callToAction.performClick()
        val tvScreen = shadowOf(activity).nextStartedActivity
        assertEquals(TvDetailsActivity::class.java.name, tvScreen.component!!.className)
        assertEquals(5002L, tvScreen.getLongExtra("zoro_id", 0))
        assertTrue(tvScreen.getBooleanExtra("scroll", false))

        open(tv.toMediaBsData()).binding.shareButton.performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the share intent under EXTRA_INTENT, and that intent's text begins
        // with the title.
        @Suppress("DEPRECATION")
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("Watch Iron Garden"))
    }

    @Test
    fun favouritesAreKeptAsHashedIdsAndToggle() {
        val preferences = Preferences()
        // addFav returns true when it adds and false when it removes, so adding 11 a second time
        // removes it and leaves "#1#".
        assertTrue(preferences.addFav("11"))
        // An id that is a prefix of a stored one does not count as stored.
        assertFalse(preferences.inFav("1"))
        preferences.addFav("1")
        assertEquals("#11##1#", preferences.watchlistIds)
        assertFalse(preferences.addFav("11"))
        assertEquals("#1#", preferences.watchlistIds)
        preferences.removeFav("1")
        // Removing the last id leaves an empty string, and the reload flag is raised again.
        assertEquals("", preferences.watchlistIds)
        assertTrue(preferences.watchlistReload)
    }
}
