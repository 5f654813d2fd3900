package com.app.adapters

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.app.R
import com.app.data_models.Media
import com.app.databinding.ItemPosterBinding

/**
 * One poster and title of a feed list, drawn as MediaItemsAdapter draws its rows; a tap hands the
 * media to onClick.
 */
@EpoxyModelClass(layout = R.layout.item_poster)
abstract class MediaModel : EpoxyModelWithHolder<MediaModel.MediaHolder>() {
    @EpoxyAttribute
    lateinit var media: Media

    @EpoxyAttribute
    lateinit var onClick: (Media) -> Unit

    override fun bind(holder: MediaHolder) {
        // A throwaway holder lends its bind logic. It is not attached to any RecyclerView and does
        // not outlive this call.
        MediaItemViewHolder(holder.binding, onClick).bind(media)
    }

    override fun getDefaultLayout(): Int = R.layout.item_poster

    inner class MediaHolder : EpoxyHolder() {
        lateinit var binding: ItemPosterBinding

        /**
         * Bound from the inflated item_poster view, whose children the binding looks up once.
         */
        override fun bindView(itemView: View) {
            binding = ItemPosterBinding.bind(itemView)
        }
    }
}
