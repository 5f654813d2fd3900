/*
 * Reads a season's zoro_id, title and nullable poster from JSON through Moshi.
 */
package com.app.data_models

import com.squareup.moshi.Json

data class Season(
    @Json(name = "zoro_id") val zoroId: Long,
    @Json(name = "title") val title: String,
    @Json(name = "poster") val poster: String?
)
