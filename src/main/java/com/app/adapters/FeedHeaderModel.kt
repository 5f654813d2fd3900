/*
 * Epoxy model for the feed's header row. bind writes the header's title and hands its medias to a
 * nested list run by a controller, and onClick is passed through so that a poster tap reaches the
 * screen's handler. The holder finds both views once in bindView, before any bind reads them.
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
 * The feed's top row: its title over a horizontal list of the header's medias, built by
 * TopMediasController.
 */
@EpoxyModelClass(layout = R.layout.item_feed_header)
abstract class FeedHeaderModel : EpoxyModelWithHolder<FeedHeaderModel.FeedHeaderHolder>() {
    @EpoxyAttribute
    lateinit var data: FeedItem.Header

    @EpoxyAttribute
    lateinit var onClick: (Media) -> Unit

    override fun bind(holder: FeedHeaderHolder) {
        holder.titleText.text = data.title
        // A new controller is made at each bind, so a recycled holder never keeps the controller,
        // or the medias, of the header it showed before.
        val controller = TopMediasController(onClick)
        holder.mediasList.setController(controller)
        controller.setData(data.medias)
    }

    override fun getDefaultLayout(): Int = R.layout.item_feed_header

    inner class FeedHeaderHolder : EpoxyHolder() {
        lateinit var titleText: TextView
        lateinit var mediasList: EpoxyRecyclerView

        override fun bindView(itemView: View) {
            titleText = itemView.findViewById(R.id.title_text)
            mediasList = itemView.findViewById(R.id.medias_list)
        }
    }
}
