/*
 * Moshi model for one page of paged results, mapping snake_case keys to camelCase properties.
 */
package com.app.network.models

import com.squareup.moshi.Json

data class PageResponse<T>(
    @Json(name = "page") val page: Int,
    @Json(name = "results") val results: List<T>,
    @Json(name = "total_pages") val totalPages: Int,
    @Json(name = "total_results") val totalResults: Int
)
