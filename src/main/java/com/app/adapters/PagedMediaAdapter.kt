/*
 * Adapter for media that arrive as PagingData. Its rows are MediaItemViewHolder instances sharing
 * one click callback.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.app.data_models.Media
import com.app.databinding.ItemPosterBinding

/**
 * The paged form of MediaItemsAdapter: items arrive a page at a time through submitData.
 */
class PagedMediaAdapter(
    private val onItemClick: (Media) -> Unit
) : PagingDataAdapter<Media, MediaItemViewHolder>(SeasonsItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaItemViewHolder {
        val binding = ItemPosterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MediaItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: MediaItemViewHolder, position: Int) {
        // getItem may return null. It also tells Paging which position is being read, and this is
        // what triggers loading further pages. A null is passed on unchanged.
        holder.bind(getItem(position))
    }
}
