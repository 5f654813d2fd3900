/*
 * Moshi generates an adapter at compile time to read one success flag.
 */
package com.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ParseSeasons(
    @Json(name = "success") val success: Boolean
)
