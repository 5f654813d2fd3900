/*
 * Lets DiffUtil match season entries across list updates: two items are the same entry only when
 * they share a subtype (Movie or Tv) and an id, so Movie 5 and Tv 5 differ, and contents are
 * compared with equals.
 */
package com.app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.app.data_models.Media

class SeasonsItemDiffCallback : DiffUtil.ItemCallback<Media>() {
    override fun areItemsTheSame(oldItem: Media, newItem: Media): Boolean {
        return (oldItem is Media.Movie && newItem is Media.Movie && oldItem.id == newItem.id) ||
        (oldItem is Media.Tv && newItem is Media.Tv && oldItem.id == newItem.id)
    }

    override fun areContentsTheSame(oldItem: Media, newItem: Media): Boolean {
        return oldItem == newItem
    }
}
