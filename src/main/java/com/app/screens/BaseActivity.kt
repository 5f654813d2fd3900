/*
 * Gives activities a shared helper that shows the action bar's up arrow with a custom icon on a
 * black background.
 */
package com.app.screens

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.R

@SuppressLint("Registered")
open class BaseActivity : AppCompatActivity() {
    fun showBackIcon() {
        // Every call is a safe call, so if there is no action bar yet, as with a NoActionBar theme
        // before a toolbar is set, nothing happens.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        supportActionBar?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(this, R.color.black)))
    }
}
