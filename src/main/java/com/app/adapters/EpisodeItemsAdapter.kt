/*
 * List adapter for episodes that inflates one binding per holder and shares a single click
 * callback across all holders. It compares submitted lists with EpisodeItemDiffCallback.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.data_models.Episode
import com.app.databinding.ItemEpisodeBinding
import java.util.ArrayList

class EpisodeItemsAdapter(
    private val onItemClick: (episode: Episode) -> Unit
) : ListAdapter<Episode, EpisodeItemViewHolder>(EpisodeItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EpisodeItemViewHolder {
        val binding =
            ItemEpisodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EpisodeItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: EpisodeItemViewHolder, position: Int) {
        val episode = getItem(position)
        holder.bind(episode, position)
    }

    /**
     * Submits the given list and then tells every row to rebind.
     */
    fun filterList(filterlist: ArrayList<Episode>) {
        submitList(filterlist)
        notifyDataSetChanged()
    }
}
