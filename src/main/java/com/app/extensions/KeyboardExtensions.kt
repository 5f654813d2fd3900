/*
 * Hides the software keyboard: the fragment and activity forms pick a view and pass it to the
 * context form, which hides input for that view's window.
 */
package com.app.extensions

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    // Does nothing if the fragment has no view or no activity.
    view?.let { activity?.hideKeyboard(it) }
}

/**
 * Hides software keyboard.
 */
fun Activity.hideKeyboard() {
    val currentFocus = currentFocus
    hideKeyboard(currentFocus ?: View(this))
}

/**
 * Hides software keyboard.
 */
fun Context.hideKeyboard(view: View) {
    val imm = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}
