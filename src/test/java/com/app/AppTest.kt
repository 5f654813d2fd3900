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
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /** The texts of the shown TextViews under [view]. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
