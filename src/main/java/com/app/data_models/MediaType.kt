/*
 * Moshi reads the JSON value "movie" as MOVIE and "serie" as TV.
 */
package com.app.data_models

import com.squareup.moshi.Json

enum class MediaType {
    @Json(name = "movie") MOVIE,
    @Json(name = "serie") TV
}
