/*
 * Epoxy model for a titled row of the feed. bind sets the title, then rebuilds the nested
 * horizontal list with withModels: one poster model per media, each given this row's onClick.
 */
package com.app.adapters

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.airbnb.epoxy.EpoxyRecyclerView
import com.app.R
import com.app.data_models.FeedItem
import com.app.data_models.Media

/**
 * A titled horizontal list of media models.
 */
@EpoxyModelClass(layout = R.layout.item_feed_horizontal_list)
abstract class FeedItemHorizontalList :
    EpoxyModelWithHolder<FeedItemHorizontalList.HorizontalListHolder>() {
    @EpoxyAttribute
    lateinit var data: FeedItem.HorizontalList

    @EpoxyAttribute
    lateinit var onClick: (Media) -> Unit

    override fun bind(holder: HorizontalListHolder) {
        holder.titleText.text = data.title
        holder.mediasList.withModels {
            data.medias.forEachIndexed { i, m ->
                media {
                    // Ids are list positions, so Epoxy pairs models by index. If medias goes from
                    // [A, B] to [B, C], id 0 now carries B and is rebound as a changed model
                    // rather than moved.
                    id(i)
                    media(m)
                    onClick(onClick)
                }
            }
        }
    }

    override fun getDefaultLayout(): Int = R.layout.item_feed_horizontal_list

    inner class HorizontalListHolder : EpoxyHolder() {
        lateinit var titleText: TextView
        lateinit var mediasList: EpoxyRecyclerView

        /**
         * Runs when the holder's view is created, before any bind; reading either lateinit field
         * before then throws.
         */
        override fun bindView(itemView: View) {
            titleText = itemView.findViewById(R.id.title_text)
            mediasList = itemView.findViewById(R.id.medias_list)
        }
    }
}
