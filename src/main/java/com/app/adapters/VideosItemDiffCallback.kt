package com.app.adapters

import androidx.recyclerview.widget.DiffUtil

/**
 * Videos are plain YouTube id strings, so identity and contents are both the string.
 */
class VideosItemDiffCallback : DiffUtil.ItemCallback<String>() {
    /**
     * Duplicate ids in one list are indistinguishable to the diff.
     */
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
        return oldItem == newItem
    }
}
