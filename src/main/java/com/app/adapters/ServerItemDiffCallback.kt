package com.app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.app.data_models.Version

class ServerItemDiffCallback : DiffUtil.ItemCallback<Version>() {
    /**
     * A version is known by its name (sub, dub, ...).
     */
    override fun areItemsTheSame(oldItem: Version, newItem: Version): Boolean {
        // Names should be unique within a list. Two entries with the same name cannot be told
        // apart when diffing.
        return oldItem.name == newItem.name
    }

    /**
     * Contents compare by equals.
     */
    override fun areContentsTheSame(oldItem: Version, newItem: Version): Boolean {
        return oldItem == newItem
    }
}
