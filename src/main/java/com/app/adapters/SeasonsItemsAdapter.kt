/*
 * RecyclerView adapter for season rows: it inflates an ItemSeasonBinding per holder and gives
 * every holder the same onItemClick. On bind it passes the Media at that position to
 * SeasonItemViewHolder.bind, and list changes are diffed with SeasonsItemDiffCallback.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.data_models.Media
import com.app.databinding.ItemSeasonBinding

class SeasonsItemsAdapter(
    private val onItemClick: (Media) -> Unit
): ListAdapter<Media, SeasonItemViewHolder>(SeasonsItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeasonItemViewHolder {
        val binding = ItemSeasonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SeasonItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: SeasonItemViewHolder, position: Int) {
        val seasonItem = getItem(position)
        holder.bind(seasonItem)
    }
}
