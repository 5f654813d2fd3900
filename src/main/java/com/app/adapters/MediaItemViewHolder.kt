/*
 * Fills one poster row with a Glide-loaded, center-cropped poster and a title. MediaItemsAdapter,
 * PagedMediaAdapter and MediaModel all use it.
 */
package com.app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.app.data_models.Media
import com.app.databinding.ItemPosterBinding
import com.app.extensions.posterUrl
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class MediaItemViewHolder(
    private val binding: ItemPosterBinding,
    private val onItemClick: (Media) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * A null media (a page not loaded yet) binds nothing.
     */
    fun bind(media: Media?) {
        media?.let {
            // This when has no else branch, so it must cover every Media subtype, Movie and Tv;
            // each one supplies a poster URL and a title.
            val (posterUrl, title) = when (it) {
                is Media.Movie -> it.posterUrl to it.title
                is Media.Tv -> it.posterUrl to it.title
            }
            Glide.with(binding.posterImage).load(posterUrl).transform(CenterCrop()).into(binding.posterImage)
            binding.title.text = title
            // The listener is set again at each bind, so a recycled row reports the media it shows
            // now.
            itemView.setOnClickListener { _ -> onItemClick(it) }
        }
    }
}
