/*
 * Robolectric tests of MovieDetailsActivity, which launch() starts with the media id, the zoro_id
 * and the watch_now flag as extras. They check the header filled from the server and the tabs
 * switching between the similar list and the videos. They also check that play and watch_now open
 * ServersBottomSheet tagged with the media id, that an unknown id shows the error view with a
 * retry, and that demo mode hides the controls.
 */
package com.app

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.screens.MovieDetailsActivity
import com.app.screens.ServersBottomSheet
import com.app.utility.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

class MovieDetailsTest : AppTest() {
    private fun launch(id: Long, zoroId: Long, watchNow: Boolean = false) = Robolectric.buildActivity(
        MovieDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java)
            .putExtra("id", id).putExtra("zoro_id", zoroId).putExtra("watch_now", watchNow)
    ).setup().get()

    @Test
    fun theMovieShowsAndPlayOpensItsServers() {
        val activity = launch(1, 5001)
        val binding = activity.binding
        waitFor("the details") { binding.header.titleText.text.toString() == "Sky Harbor" }
        assertEquals("8.1", binding.header.ratingText.text.toString())
        assertEquals("Action • Adventure", binding.header.genresText.text.toString())
        assertEquals(View.GONE, binding.loader.root.visibility)

        binding.tabLayout.getTabAt(1)!!.select()
        // Tab 1 shows the similar movies, six of them from the server; tab 0 brings back the
        // videos list.
        waitFor("the similar list") { binding.similarMoviesList.adapter!!.itemCount == 6 }

        binding.tabLayout.getTabAt(0)!!.select()
        waitFor("the videos") { binding.videosList.findViewHolderForAdapterPosition(1) != null }
        binding.videosList.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.video_item)!!.performClick()
        // The second video's key, sky2, is opened through the vnd.youtube scheme so that an app
        // handling that scheme can take it.
        assertEquals("vnd.youtube:sky2", shadowOf(activity).nextStartedActivity.dataString)

        binding.header.playLl.performClick()
        waitFor("the servers sheet") { activity.supportFragmentManager.findFragmentByTag("1") is ServersBottomSheet }
        // The request for episodeId 500101 shows that the sheet asked for this movie's servers.
        waitFor("the movie's servers asked for") { server.requests.contains("/site/ajax/v2/episode/servers?episodeId=500101") }
    }

    @Test
    fun watchNowOpensTheServersByItself() {
        val activity = launch(6, 5006, watchNow = true)
        waitFor("the servers sheet") { activity.supportFragmentManager.findFragmentByTag("6") is ServersBottomSheet }
    }

    @Test
    fun anUnknownMovieShowsTheErrorAndRetryStartsTheScreenAgain() {
        val activity = launch(999, 5001)
        waitFor("the error view") { activity.binding.error.errorView.visibility == View.VISIBLE }
        // On an error the main view is hidden, so only the error view and its retry button show.
        assertEquals(View.GONE, activity.binding.mainView.visibility)
        activity.binding.error.retryBtn.performClick()
        // Retry finishes the activity and starts it again with the same id, 999, instead of
        // reloading in place.
        assertTrue(activity.isFinishing)
        assertEquals(999L, shadowOf(activity).nextStartedActivity.getLongExtra("id", 0))
    }

    @Test
    fun demoModeHidesTheButtonsTabsAndLists() {
        Preferences().isDemo = true
        val binding = launch(1, 5001).binding
        waitFor("the details") { binding.header.titleText.text.toString() == "Sky Harbor" }
        listOf<View>(binding.header.btns, binding.tabLayout, binding.videosList, binding.similarMoviesList)
            .forEach { assertEquals(View.GONE, it.visibility) }
    }
}
