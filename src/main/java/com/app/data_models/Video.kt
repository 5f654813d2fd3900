package com.app.data_models

import com.squareup.moshi.Json

// stores a video by its YouTube id
data class Video(
    @Json(name = "id") val id: String
)
