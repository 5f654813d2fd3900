/*
 * Holds episodes as an HTML fragment, with a status flag and total item count.
 */
package com.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's JSON adapter at build time.
 */
@JsonClass(generateAdapter = true)
data class ZoroHtmlEpisodes(
    @Json(name = "status")
    val status: Boolean,

    @Json(name = "html")
    val html: String,

    @Json(name = "totalItems")
    val totalItems: Long
)
