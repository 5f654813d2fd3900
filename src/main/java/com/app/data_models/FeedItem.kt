package com.app.data_models

import com.squareup.moshi.Json

/**
 * One row of the home feed; ApiClient's Moshi factory picks the subtype by the JSON "type" label
 * (header, horizontal_list, ad_space).
 */
sealed class FeedItem {
    data class Header(
        @Json(name = "title") val title: String,
        @Json(name = "medias") val medias: List<Media>
    ) : FeedItem()

    data class HorizontalList(
        @Json(name = "title") val title: String,
        @Json(name = "medias") val medias: List<Media>
    ) : FeedItem()

    /**
     * size may be null or absent; title must be present.
     */
    data class AdSpace(
        @Json(name = "title") val title: String,
        @Json(name = "size") val size: String?
    ) : FeedItem()
}
