/*
 * Binds a TvShow into a media row. It loads the poster center-cropped through Glide and clips the
 * image to its outline, and tapping the row passes the TvShow to onItemClick. A null show returns
 * early and leaves the row as it was.
 */
package com.app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.app.data_models.TvShow
import com.app.databinding.ItemMediaBinding
import com.app.extensions.posterUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class TvShowViewHolder(
    var binding: ItemMediaBinding,
    private val onItemClick: (TvShow) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(tvShow: TvShow?) {
        tvShow?.let {
            val posterUrl = it.posterUrl
            
            Glide.with(binding.posterImage)
                .load(posterUrl)
                .transform(CenterCrop())
                .into(binding.posterImage)
            binding.posterImage.clipToOutline = true
            itemView.setOnClickListener { _ -> onItemClick(it) }
        }
    }
}
