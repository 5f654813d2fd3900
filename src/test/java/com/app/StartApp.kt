package com.app

import android.graphics.Bitmap
import android.graphics.Canvas
import com.app.screens.BottomNavActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The start command of the README, not a test: the stand-in up, MyApplication created and the
 * launcher started as Robolectric starts it; prints the texts the first screen shows and saves a
 * picture of it to target/start-screen.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp : AppTest() {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(BottomNavActivity::class.java).setup().get()
        val screen = activity.window.decorView
        // More than four texts and a shown dialog mean both the feed and the sheet over it are up.
        waitFor("the home feed") { texts(screen).size > 4 && ShadowDialog.getLatestDialog() != null }
        val sheet = ShadowDialog.getLatestDialog().window!!.decorView
        println("Screen: " + texts(screen).joinToString(" | "))
        println("Sheet over it: " + texts(sheet).joinToString(" | "))
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        // The sheet's window is drawn on its own. Shifting it down by the height difference puts
        // it at the bottom, where it shows over the screen.
        canvas.translate(0f, (screen.height - sheet.height).toFloat())
        sheet.draw(canvas)
        // The path is relative to the working directory; this fails if target does not exist.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/start-screen.png")
    }
}
