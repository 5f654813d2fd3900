/*
 * Epoxy model that only inflates the item_empty layout. It binds no data and looks up no views, so
 * every instance renders the same.
 */
package com.app.adapters

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.app.R

@EpoxyModelClass(layout = R.layout.item_empty)
abstract class EmptyModel : EpoxyModelWithHolder<EmptyModel.EmptyHolder>() {

    override fun bind(holder: EmptyHolder) {
    }

    override fun getDefaultLayout(): Int {
        return R.layout.item_empty
    }

    inner class EmptyHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
        }
    }
}
