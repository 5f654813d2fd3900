/*
 * Holds one episode row. It shows the episode number as text and passes the Episode to the click
 * callback when the row is tapped.
 */
package com.app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.app.data_models.Episode
import com.app.databinding.ItemEpisodeBinding

class EpisodeItemViewHolder(
    private val binding: ItemEpisodeBinding,
    private val onItemClick: (episode: Episode) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(episode: Episode, position: Int) {
        binding.nameText.setText(episode.number.toString())
        binding.epsItem.setOnClickListener {
            onItemClick(episode)
        }
    }
}
