package com.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// stores html of video page
@JsonClass(generateAdapter = true)
data class VideoHtml(
    @Json(name = "status")
    val status: Boolean,

    @Json(name = "html")
    val html: String
)
