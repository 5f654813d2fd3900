/*
 * Moshi-mapped episode record pairing a zoroId with an episode number.
 */
package com.app.data_models

import com.squareup.moshi.Json

data class Episode (
    @Json(name="zoro_id")
    val zoroId: Long,
    @Json(name="number")
    val number: Int
)
