/*
 * Joins genre names with " • " for display; null lists give null, and the mini variant keeps only
 * the first max.
 */
package com.app.helpers

fun getGenresText(ids: List<String>?): String? {
    if (ids == null) return null
    return ids.joinToString(" • ") { it }
}

fun getMiniGenresText(ids: List<String>?, max: Int): String? {
    if (ids == null) return null
    return ids.take(max).joinToString(" • ") { it }
}
