/*
 * Starts activities outside the app from a Context: a URL opened with ACTION_VIEW, and plain text
 * sent through a share chooser whose title the caller passes in.
 */
package com.app.utility

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtility {

    fun startWebActivity(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Sends the message as plain text through a chooser titled [title].
     */
    fun startShareActivity(context: Context, title: String, message: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_TEXT, message)
        context.startActivity(Intent.createChooser(intent, title))
    }
}
