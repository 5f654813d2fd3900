/*
 * Robolectric tests of the home feed in BottomNavActivity. Its rows and ad space render, and a
 * tapped media opens MediaDetailsBottomSheet tagged with the media's id. That state outlives
 * recreation, and scrolling to the end pages the feed until the server has no more. A plain unit
 * check covers which layout an AdSpace_ model picks.
 */
package com.app

import com.app.adapters.AdSpace_
import com.app.data_models.FeedItem
import com.app.screens.BottomNavActivity
import com.app.screens.MediaDetailsBottomSheet
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

class FeedTest : AppTest() {
    @Test
    @Config(qualifiers = "h1200dp")
    fun theFeedShowsItsRowsAndATapOpensTheDetailsSheet() {
        val controller = Robolectric.buildActivity(BottomNavActivity::class.java).setup()
        val activity = controller.get()
        val screen = activity.window.decorView
        waitFor("the first page") { texts(screen).containsAll(listOf("Trending now", "Latest movies", "Advertisement")) }

        clickOn(screen, "Paper Moon Cafe")
        waitFor("the details sheet") { activity.supportFragmentManager.findFragmentByTag("4") != null }
        val sheet = activity.supportFragmentManager.findFragmentByTag("4") as MediaDetailsBottomSheet
        assertEquals("Paper Moon Cafe", sheet.binding.titleText.text.toString())

        // Recreated, as on a rotation: one copy of each tab, and the sheet shows the same media.
        val again = controller.recreate().get()
        // Counting by tag catches a tab fragment that is added again on top of the restored one;
        // exactly one must remain.
        waitFor("one home tab") { again.supportFragmentManager.fragments.count { it.tag == "home" } == 1 }
        val restored = again.supportFragmentManager.findFragmentByTag("4") as MediaDetailsBottomSheet
        assertEquals("Paper Moon Cafe", restored.binding.titleText.text.toString())
    }

    @Test
    fun theEndOfTheListLoadsTheNextPageUntilTheLast() {
        val activity = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        val feed = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.feed_list)!!
        // Three rows make the first page. Scrolling to index 2, the last, asks for page 2 and
        // brings the count to six.
        waitFor("the first page") { feed.adapter!!.itemCount == 3 }
        feed.scrollToPosition(2)
        waitFor("the second page") { feed.adapter!!.itemCount == 6 }
        assertTrue(server.requests.contains("/api/home?page=2"))
        feed.scrollToPosition(5)
        waitFor("the list drawn") { feed.findViewHolderForAdapterPosition(5) != null }
        // No page 3 request after row 5 is drawn shows that the second page was the last the
        // server offers.
        assertFalse(server.requests.any { it.startsWith("/api/home?page=3") })

        // Reselecting the home tab brings the feed back to its top.
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.home
        waitFor("the top of the feed") { feed.findViewHolderForAdapterPosition(0) != null }
    }

    @Test
    fun anAdSpacePicksTheRecLayoutOnlyForSizeRec() {
        // Only the exact size "rec" chooses the rec layout; any other size, null included, falls
        // back to the banner.
        fun layoutFor(size: String?) = AdSpace_().data(FeedItem.AdSpace("Ad", size)).layout
        assertEquals(R.layout.item_feed_ad_space_rec, layoutFor("rec"))
        assertEquals(R.layout.item_feed_ad_space_banner, layoutFor("banner"))
        assertEquals(R.layout.item_feed_ad_space_banner, layoutFor(null))
    }
}
