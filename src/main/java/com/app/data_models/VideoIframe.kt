package com.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// stores the video link
@JsonClass(generateAdapter = true)
data class VideoIframe(
        @Json(name = "link")
        val link: String
)
