/*
 * Moshi model for one page of feed items, with paging counts read from snake_case keys such as
 * "total_pages".
 */
package com.app.network.models

import com.app.data_models.FeedItem
import com.squareup.moshi.Json

data class FeedResponse(
    @Json(name = "page")
    val page: Int,
    @Json(name = "results")
    val results: List<FeedItem>,
    @Json(name = "total_pages")
    val totalPages: Int,
    @Json(name = "total_results")
    val totalResults: Int
)
