/*
 * Adapter for video tiles whose items are plain id strings. Each holder gets an ItemVideoBinding
 * and the shared onItemClick, bind receives the string at that position, and updates are diffed
 * with VideosItemDiffCallback.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.databinding.ItemVideoBinding

class VideosItemsAdapter(
    private val onItemClick: (String) -> Unit
): ListAdapter<String, VideoItemViewHolder>(VideosItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoItemViewHolder {
        val binding = ItemVideoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VideoItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: VideoItemViewHolder, position: Int) {
        val videoItem = getItem(position)
        holder.bind(videoItem)
    }
}
