package com.app

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.app.standin.StandInServer
import com.app.utility.Preferences
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Runs each test under Robolectric against the stand-in server, with the video site's address
 * stored before anything builds ZoroClient.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var server: StandInServer

    @Before
    fun startStandIn() {
        server = StandInServer.start()
        Preferences().zoroApi = "http://localhost:${StandInServer.PORT}/site/"
    }

    /** Runs the main looper until [condition] holds, while the network answers on other threads. */
    fun waitFor(what: String, condition: () -> Boolean) {
        // 500 rounds of about 10 ms give a wait roughly five seconds, plus the time spent idling.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** Clicks the row, button or item that holds the shown [text] under [view]. */
    fun clickOn(view: View, text: String) {
        var target: View = find(view) { it is TextView && it.isShown && it.text.toString() == text }
            ?: throw AssertionError("no \"$text\" shown")
        // The matched text is often a child of the clickable row, so this walks up to the first
        // parent with a listener. A text with no such parent fails when the walk reaches the root.
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
    }

    fun find(view: View, match: (View) -> Boolean): View? = when {
        // Depth first, the view itself before its children; the first match wins.
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }

    /** The texts of the shown TextViews under [view]. */
    fun texts(view: View): List<String> = when {
        // A hidden group hides its children, so its whole subtree is skipped.
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
