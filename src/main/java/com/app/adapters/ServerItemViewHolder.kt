/*
 * Fills one version row with its name and up to two server buttons. Each button is shown only when
 * both its name and its id are present. Tapping a button sends that server's id to onItemClick,
 * not the Version itself.
 */
package com.app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.app.data_models.Version
import com.app.databinding.ItemVersionBinding
import com.app.extensions.hide
import com.app.extensions.show

class ServerItemViewHolder(
    private val binding: ItemVersionBinding,
    private val onItemClick: (Long) -> Unit
): RecyclerView.ViewHolder(binding.root) {
    fun bind(version: Version, index: Int) {
        binding.name.text = version.name

        if (version.server1Name != null && version.server1ZoroId != null) {
            binding.player1Text.text = version.server1Name
            binding.player1.show()
        } else {
            binding.player1.hide()
        }

        // The listener is attached even while the button is hidden. The null check inside it also
        // narrows the nullable id to the Long that onItemClick takes.
        binding.player1.setOnClickListener {
            if (version.server1ZoroId != null) {
                onItemClick(version.server1ZoroId)
            }
        }

        if (version.server2Name != null && version.server2ZoroId != null) {
            binding.player2Text.text = version.server2Name
            binding.player2.show()
        } else {
            binding.player2.hide()
        }

        binding.player2.setOnClickListener {
            if (version.server2ZoroId != null) {
                onItemClick(version.server2ZoroId)
            }
        }
    }
}
