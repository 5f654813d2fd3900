/*
 * Binds one YouTube video id into a thumbnail tile and reports that same id through onItemClick
 * when the tile is tapped.
 */
package com.app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.app.databinding.ItemVideoBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class VideoItemViewHolder(
    var binding: ItemVideoBinding,
    private val onItemClick: (String) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(youtubeId: String?) {
        // A null id returns early, so the tile keeps its earlier image and listener.
        youtubeId?.let {
            // The thumbnail address is derived only from the id inserted into a fixed template, so
            // no other video data is needed.
            val posterUrl = "https://i.ytimg.com/vi/${it}/hqdefault.jpg"

            Glide.with(binding.thumbnail)
                .load(posterUrl)
                .transform(CenterCrop())
                .into(binding.thumbnail)
            binding.thumbnail.clipToOutline = true
            binding.videoItem.setOnClickListener { _ -> onItemClick(it) }
        }
    }
}
