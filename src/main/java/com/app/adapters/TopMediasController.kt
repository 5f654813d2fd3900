package com.app.adapters

import com.airbnb.epoxy.TypedEpoxyController
import com.app.data_models.Media

class TopMediasController(
    private val onItemClick: (Media) -> Unit
): TypedEpoxyController<List<Media>>() {
    /**
     * Builds one TopMediaModel per entry, sharing one click callback. The ids are list positions,
     * so after a reorder, id 0 names whatever entry now sits first.
     */
    override fun buildModels(topMedias: List<Media>) {
        topMedias.forEachIndexed { i, m ->
            TopMediaModel_()
                .id(i)
                .media(m)
                .onClick(onItemClick)
                .addTo(this)
        }
    }
}
