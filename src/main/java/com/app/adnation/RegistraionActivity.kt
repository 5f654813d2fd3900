package com.app.adnation

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.app.player.view.RoboWebView

/**
 * Shows the page of the "url" extra, as a notification that is not a deep link asks.
 */
class RegistraionActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = RoboWebView(this)
        setContentView(webView)
        // Without a "url" extra, the page stays blank.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
