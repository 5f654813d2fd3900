/*
 * Epoxy model that shows an ad-space feed item's title and picks one of two layouts from the
 * item's size string.
 */
package com.app.adapters

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.app.R
import com.app.data_models.FeedItem

@EpoxyModelClass(layout = R.layout.item_feed_ad_space_banner)
abstract class AdSpace : EpoxyModelWithHolder<AdSpace.AdSpaceHolder>() {

    @EpoxyAttribute
    lateinit var data: FeedItem.AdSpace

    override fun bind(holder: AdSpaceHolder) {
        holder.titleText.setText(data.title)
    }

    override fun getDefaultLayout(): Int {
        // Only "rec" selects the rec layout; "banner" and any other value, including an empty one,
        // fall back to the banner layout.
        return when (data.size) {
            "banner" -> R.layout.item_feed_ad_space_banner
            "rec" -> R.layout.item_feed_ad_space_rec
            else -> R.layout.item_feed_ad_space_banner
        }
    }

    inner class AdSpaceHolder : EpoxyHolder() {
        lateinit var titleText: TextView
        override fun bindView(itemView: View) {
            // The view is looked up once per holder and reused by every later bind.
            titleText = itemView.findViewById(R.id.title_text)
        }
    }
}
