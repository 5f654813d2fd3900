/*
 * Base for the tab fragments, whose toTop and onFirstDisplay do nothing.
 */
package com.app.screens

import androidx.fragment.app.Fragment

open class BottomNavFragment :  Fragment() {
    open fun toTop() {}
    open fun onFirstDisplay() {}
}
