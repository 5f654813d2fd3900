/*
 * Drives the TV details screen through the Intent extras "id", "zoro_id" and "scroll". Series 2
 * with zoro id 5002 must load as "Iron Garden" with 12 episodes and one season. The search box
 * filters episodes, the editor's search action hides the keyboard, and clicking an episode opens a
 * servers sheet. With scroll set, the content scrolls and the tabs switch between three lists. An
 * unknown id shows the error view instead of the main view.
 */
package com.app

import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import com.app.adapters.SeasonItemViewHolder
import com.app.adapters.SeasonsItemsAdapter
import com.app.data_models.Media
import com.app.screens.ServersBottomSheet
import com.app.screens.TvDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class TvDetailsTest : AppTest() {
    /**
     * scroll defaults to false, so only the test that passes true expects the content to start
     * scrolled.
     */
    private fun launch(id: Long, zoroId: Long, scroll: Boolean = false) = Robolectric.buildActivity(
        TvDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), TvDetailsActivity::class.java)
            .putExtra("id", id).putExtra("zoro_id", zoroId).putExtra("scroll", scroll)
    ).setup().get()

    @Test
    fun theSeriesShowsItsEpisodesAndTheSearchFiltersThem() {
        val activity = launch(2, 5002)
        val binding = activity.binding
        val episodes = binding.episodesList
        waitFor("the details") { binding.header.titleText.text.toString() == "Iron Garden" }
        waitFor("the 12 episodes") { episodes.adapter!!.itemCount == 12 }
        assertEquals(1, binding.seasonsList.adapter!!.itemCount)
        // A season row recycled from a season without an overview shows the new season's overview.
        waitFor("the season drawn") { binding.seasonsList.findViewHolderForAdapterPosition(0) != null }
        val season = binding.seasonsList.findViewHolderForAdapterPosition(0) as SeasonItemViewHolder
        val shown = (binding.seasonsList.adapter as SeasonsItemsAdapter).currentList[0] as Media.Tv
        season.bind(shown.copy(overview = null))
        season.bind(shown)
        assertEquals(View.VISIBLE, season.binding.overviewText.visibility)

        binding.searchInput.setText("1")
        // Of episode numbers 1 to 12, exactly four have text containing "1" (1, 10, 11 and 12),
        // which gives the expected count of 4.
        waitFor("episodes 1, 10, 11, 12") { episodes.adapter!!.itemCount == 4 }
        binding.searchInput.setText("")
        waitFor("all episodes again") { episodes.adapter!!.itemCount == 12 }

        val keyboard = activity.getSystemService(InputMethodManager::class.java)
        binding.searchInput.requestFocus()
        // The keyboard is shown first, so the assertion after the search action proves that the
        // action hid it, not that it was never open.
        keyboard.showSoftInput(binding.searchInput, 0)
        binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertFalse(shadowOf(keyboard).isSoftInputVisible)

        waitFor("the episodes drawn") { episodes.findViewHolderForAdapterPosition(2) != null }
        // With the filter cleared, position 2 is episode 3. Its episode id is 5002 * 100 + 3 =
        // 500203, the tag the servers sheet is expected under.
        episodes.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.eps_item)!!.performClick()
        waitFor("the servers sheet") { activity.supportFragmentManager.findFragmentByTag("500203") is ServersBottomSheet }
    }

    @Test
    fun scrollMovesToTheEpisodesAndTheTabsSwitchTheLists() {
        val binding = launch(2, 5002, scroll = true).binding
        waitFor("the details") { binding.header.titleText.text.toString() == "Iron Garden" }
        // Passing scroll = true is expected to move the content down to the episodes, so scrollY
        // leaves 0.
        waitFor("the episodes scrolled to") { binding.content.scrollY > 0 }
        // Gives the visibility of the episodes, similar and videos lists, in that order, as true
        // when VISIBLE.
        fun shown() = listOf(binding.episodesList, binding.similarList, binding.videosList).map { it.visibility == View.VISIBLE }
        assertEquals(listOf(true, false, false), shown())
        binding.menusTabLayout.getTabAt(1)!!.select()
        assertEquals(listOf(false, true, false), shown())
        // The search box is hidden while the similar list is shown.
        assertEquals(View.GONE, binding.searchInput.visibility)
        binding.menusTabLayout.getTabAt(2)!!.select()
        assertEquals(listOf(false, false, true), shown())
    }

    @Test
    fun anUnknownSeriesShowsTheErrorView() {
        // Only the id differs from the other launches. Zoro id 5002 is still the known series', so
        // the error view follows from the unknown id alone.
        val binding = launch(999, 5002).binding
        waitFor("the error view") { binding.error.errorView.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.mainView.visibility)
    }
}
