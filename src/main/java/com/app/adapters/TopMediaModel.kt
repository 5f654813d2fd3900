/*
 * Epoxy model for one entry in the top-media list. TopMediasController sets media and onClick. The
 * holder looks up the content, backdrop and name views once in bindView, and bind then loads the
 * poster with Glide, sets the title and wires the click. Both the annotation and getDefaultLayout
 * point at the same layout.
 */
package com.app.adapters

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.app.R
import com.app.data_models.Media
import com.bumptech.glide.Glide

@EpoxyModelClass(layout = R.layout.item_top_movie)
abstract class TopMediaModel : EpoxyModelWithHolder<TopMediaModel.TopMediaHolder>() {
    @EpoxyAttribute
    lateinit var media: Media

    @EpoxyAttribute
    lateinit var onClick: (Media) -> Unit

    override fun bind(holder: TopMediaHolder) {
        // Because media is a mutable property, the compiler cannot smart-cast it, so each branch
        // casts it explicitly. Any other subtype leaves the image and text as the recycled view
        // last had them.
        when (media) {
            is Media.Movie -> {
                Glide.with(holder.backdropImage).load((media as Media.Movie).poster).into(holder.backdropImage)
                holder.nameText.text = (media as Media.Movie).title
            }
            is Media.Tv -> {
                Glide.with(holder.backdropImage).load((media as Media.Tv).poster).into(holder.backdropImage)
                holder.nameText.text = (media as Media.Tv).title
            }
        }

        holder.content.setOnClickListener { onClick(media) }
    }

    override fun getDefaultLayout(): Int = R.layout.item_top_movie

    inner class TopMediaHolder: EpoxyHolder() {
        lateinit var content: LinearLayout
        lateinit var backdropImage: ImageView
        lateinit var nameText: TextView

        override fun bindView(itemView: View) {
            content = itemView.findViewById(R.id.content)
            backdropImage = itemView.findViewById(R.id.backdrop_image)
            nameText = itemView.findViewById(R.id.name_text)
        }

    }
}
