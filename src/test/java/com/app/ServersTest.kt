/*
 * Robolectric tests of ServersBottomSheet shown over a MovieDetailsActivity for episode 500101 of
 * Sky Harbor. The sheet lists sub and dub versions with their servers. A tap looks up the server's
 * embed link and hands it to an outside player activity, offers PlayerBottomSheet when that player
 * cannot start, shows a toast for a blank link and logs a failed lookup. Other cases cover
 * recreation, row rebinding and a server error that closes the sheet.
 */
package com.app

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.app.adapters.ServerItemViewHolder
import com.app.adapters.ServersAdapter
import com.app.screens.MovieDetailsActivity
import com.app.screens.PlayerBottomSheet
import com.app.screens.ServersBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

class ServersTest : AppTest() {
    private fun movieScreen() = Robolectric.buildActivity(
        MovieDetailsActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MovieDetailsActivity::class.java).putExtra("id", 1L).putExtra("zoro_id", 5001L)
    ).setup()

    /**
     * showNow commits the sheet at once, so its binding can be read as soon as this returns.
     */
    private fun showSheet(controller: ActivityController<MovieDetailsActivity> = movieScreen()): Pair<AppCompatActivity, ServersBottomSheet> {
        val activity = controller.get()
        val sheet = ServersBottomSheet.newInstance("Sky Harbor", 500101)
        sheet.showNow(activity.supportFragmentManager, "servers")
        return activity to sheet
    }

    private fun versions(sheet: ServersBottomSheet): RecyclerView {
        val list = sheet.binding.versionsList
        // Each version row lists its name and then its servers, so the flattened texts read sub,
        // HD-1, HD-2, dub, HD-1.
        waitFor("the versions") { texts(list) == listOf("sub", "HD-1", "HD-2", "dub", "HD-1") }
        return list
    }

    @Test
    fun aServerTapHandsTheEmbedLinkToThePlayerApp() {
        val (activity, sheet) = showSheet()
        val dub = versions(sheet).findViewHolderForAdapterPosition(1)!!.itemView
        // The dub row has only one server, so its second player button is hidden.
        assertEquals(View.GONE, dub.findViewById<View>(R.id.player_2)!!.visibility)

        clickOn(sheet.binding.versionsList, "HD-1")
        waitFor("the player started") { shadowOf(activity).peekNextStartedActivity() != null }
        val player = shadowOf(activity).nextStartedActivity
        assertEquals("com.standin.player.activity.PlayerActivity", player.component!!.className)
        // The link carries the title with its space encoded as +, and the server id both in the
        // embed path and as a query value.
        assertEquals("http://localhost:8765/site/embed-5001010?title=Sky+Harbor&server=5001010", player.getStringExtra("link"))
    }

    @Test
    fun aPlayerThatCannotStartOffersItsInstall() {
        val (activity, sheet) = showSheet()
        // With checkActivities(true), starting an activity that no app resolves fails, so the
        // player start fails and the install sheet comes up. The check is turned off again before
        // the store link opens.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        clickOn(versions(sheet), "HD-1")
        waitFor("the install sheet") { activity.supportFragmentManager.fragments.any { it is PlayerBottomSheet } }
        val install = activity.supportFragmentManager.findFragmentByTag("3") as PlayerBottomSheet
        assertEquals("Stand-in Player", install.binding.playerName.text.toString())
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(false)
        install.binding.actionBtn.performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.standin.player",
            shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun aBlankLinkSaysTheServerIsUnavailable() {
        val (activity, sheet) = showSheet()
        clickOn(versions(sheet), "HD-2")
        waitFor("the toast") { ShadowToast.getTextOfLatestToast() == "Server unavailable" }
        assertNull(shadowOf(activity).nextStartedActivity)

        // A lookup that fails after the tap is logged, and the sheet stays.
        server.data.remove("servers")
        clickOn(sheet.binding.versionsList, "HD-1")
        waitFor("the failure logged") { ShadowLog.getLogsForTag("ZOROerr").isNotEmpty() }
        assertTrue(sheet.isAdded)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aRecreatedSheetListsTheSameServersAndARecycledRowShowsBoth() {
        val controller = movieScreen()
        showSheet(controller)
        val list = versions(controller.recreate().get().supportFragmentManager.findFragmentByTag("servers") as ServersBottomSheet)

        val sub = (list.adapter as ServersAdapter).currentList[0]
        val row = list.findViewHolderForAdapterPosition(0) as ServerItemViewHolder
        // Binding a row without server names and then again with them checks that a reused row
        // shows both buttons again instead of staying hidden.
        row.bind(sub.copy(server1Name = null, server2Name = null), 0)
        row.bind(sub, 0)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(R.id.player_1, R.id.player_2).map { row.itemView.findViewById<View>(it)!!.visibility })
    }

    @Test
    fun aServerErrorShowsAToastAndClosesTheSheet() {
        server.data.remove("player")
        val (activity, sheet) = showSheet()
        waitFor("the error toast") { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.error_occured) }
        waitFor("the sheet closed") { !sheet.isAdded }
    }
}
