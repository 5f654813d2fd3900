/*
 * Binds one Media entry, a movie or a TV show, into a season row. It copies the poster, jTitle,
 * title and overview out of whichever subtype it gets, loads the poster through Glide and shows or
 * hides each text view depending on whether its field is null. SeasonsItemsAdapter creates holders
 * and calls bind for each position, so one holder is rebound many times as rows recycle. Tapping
 * the row passes the bound Media back through onItemClick.
 */
package com.app.adapters

import androidx.recyclerview.widget.RecyclerView
import com.app.data_models.Media
import com.app.databinding.ItemSeasonBinding
import com.app.extensions.posterUrl
import com.app.extensions.hide
import com.app.extensions.show
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop

class SeasonItemViewHolder(
    var binding: ItemSeasonBinding,
    private val onItemClick: (Media) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(season: Media?) {
        // A null season returns without touching any view, so a recycled row keeps whatever it
        // showed before.
        season?.let {
            // These stay null unless a branch below assigns them, so a Media of any other subtype
            // ends with all three text views hidden.
            var posterUrl: String? = null
            var jTitle: String? = null
            var title: String? = null
            var overview: String? = null

            when (it) {
                is Media.Movie -> {
                    posterUrl = it.posterUrl
                    jTitle = it.jTitle
                    title = it.title
                    overview = it.overview
                }
                is Media.Tv -> {
                    posterUrl = it.posterUrl
                    jTitle = it.jTitle
                    title = it.title
                    overview = it.overview
                }
            }

            Glide.with(binding.posterImage).load(posterUrl).transform(CenterCrop()).into(binding.posterImage)
            binding.posterImage.clipToOutline = true

            // Each text view is shown when its field is set and hidden when it is null.
            if (jTitle != null) {
                binding.nameText.text = jTitle
                binding.nameText.show()
            } else {
                binding.nameText.hide()
            }

            if (title != null) {
                binding.animeTitle.text = title
                binding.animeTitle.show()
            } else {
                binding.animeTitle.hide()
            }

            if (overview != null) {
                binding.overviewText.text = overview
                binding.overviewText.show()
            } else {
                binding.overviewText.hide()
            }

            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener { _ -> onItemClick(it) }
        }
    }
}
