/*
 * Adapter for version rows: each holder gets an ItemVersionBinding and the shared onItemClick,
 * which receives a server id. Bind is given the Version at the position together with the position
 * itself, and list updates are diffed by ServerItemDiffCallback.
 */
package com.app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.app.data_models.Version
import com.app.databinding.ItemVersionBinding

class ServersAdapter(
    private val onItemClick: (Long) -> Unit
): ListAdapter<Version, ServerItemViewHolder>(ServerItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServerItemViewHolder {
        val binding = ItemVersionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ServerItemViewHolder(binding, onItemClick)
    }

    override fun onBindViewHolder(holder: ServerItemViewHolder, position: Int) {
        val serverItem = getItem(position)
        holder.bind(serverItem, position)
    }
}
