/*
 * Holds one page of TV show results, with page, total_pages and total_results mapped to camel-case
 * names through @Json.
 */
package com.app.network.models

import com.app.data_models.TvShow
import com.squareup.moshi.Json

data class TvShowsResponse(
	@Json(name = "page") val page: Int,
	@Json(name = "results") val results: List<TvShow>,
	@Json(name = "total_pages") val totalPages: Int,
	@Json(name = "total_results") val totalResults: Int,
)
