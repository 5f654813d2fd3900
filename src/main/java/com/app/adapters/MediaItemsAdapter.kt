/*
 * RecyclerView adapter for a complete list of media. Its rows are built by MediaItemViewHolder and
 * share one click callback.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.data_models.Media
import com.app.databinding.ItemPosterBinding

/**
 * Poster-and-title rows of Movie and Tv alike, diffed by subtype and id.
 */
class MediaItemsAdapter(
    private val onItemClick: (Media) -> Unit
) : ListAdapter<Media, MediaItemViewHolder>(SeasonsItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemViewHolder {
        // attachToParent is false because RecyclerView adds the row to the parent itself.
        val binding = ItemPosterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
        // getItem reads from the list last given to submitList.
        holder.bind(getItem(position))
    }
}
