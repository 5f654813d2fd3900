/*
 * Uses the same paged shape as the feed reply, but its results decode to Media items instead of
 * feed items.
 */
package com.app.network.models

import com.app.data_models.Media
import com.squareup.moshi.Json

data class MediaResponse(
    @Json(name = "page")
    val page: Int,
    @Json(name = "results")
    val results: List<Media>,
    @Json(name = "total_pages")
    val totalPages: Int,
    @Json(name = "total_results")
    val totalResults: Int
)
