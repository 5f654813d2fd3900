/*
 * Robolectric tests of the category screens against the local server that AppTest starts. The
 * categories tab lists three names and opens CategoryActivity with the tapped one's id and title.
 * CategoryActivity loads a further page as its list is scrolled and opens the details sheet on a
 * tap. Without a cat_id it logs under fetchData and shows nothing.
 */
package com.app

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.app.screens.BottomNavActivity
import com.app.screens.CategoryActivity
import com.app.screens.MediaDetailsBottomSheet
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

class CategoriesTest : AppTest() {
    @Test
    fun theTabListsTheCategoriesAndATapOpensOne() {
        val activity = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        // Setting selectedItemId switches tabs as a user's tap would; the categories tab's
        // fragment is found under the tag "movies".
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view)!!.selectedItemId = R.id.categories
        val tab = activity.supportFragmentManager.findFragmentByTag("movies")!!
        waitFor("the categories") { texts(tab.requireView()) == listOf("Action", "Comedy", "Drama") }

        clickOn(tab.requireView(), "Comedy")
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(CategoryActivity::class.java.name, started.component!!.className)
        // Comedy is second in the server's list and carries id 2; getIntExtra's default of 0 would
        // reveal a missing extra.
        assertEquals(2, started.getIntExtra("cat_id", 0))
        assertEquals("Comedy", started.getStringExtra("title"))
    }

    @Test
    fun theCategoryScreenPagesItsMediaAndATapOpensTheSheet() {
        val intent = Intent(RuntimeEnvironment.getApplication(), CategoryActivity::class.java)
            .putExtra("cat_id", 1).putExtra("title", "Action")
        val activity = Robolectric.buildActivity(CategoryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.results_list)!!
        // Six or more items means the first page has arrived. Scrolling to the last one asks for
        // page 2, which brings the count to exactly 9.
        waitFor("the first page") { list.adapter!!.itemCount >= 6 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        waitFor("the second page") { list.adapter!!.itemCount == 9 }
        assertTrue(server.requests.contains("/api/categories/1?page=2"))
        assertTrue(texts(activity.window.decorView).contains("Action"))

        list.scrollToPosition(0)
        waitFor("the top of the list") { texts(list).contains("Sky Harbor") }
        clickOn(list, "Sky Harbor")
        waitFor("the details sheet") { activity.supportFragmentManager.findFragmentByTag("1") is MediaDetailsBottomSheet }
    }

    @Test
    fun noCategoryIdLeavesTheListEmptyAndLogsTheError() {
        val activity = Robolectric.buildActivity(CategoryActivity::class.java).setup().get()
        waitFor("the error logged") { ShadowLog.getLogsForTag("fetchData").isNotEmpty() }
        assertEquals(0, activity.findViewById<RecyclerView>(R.id.results_list)!!.adapter!!.itemCount)
    }
}
