package com.app.data_models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

// stores video versions and player info
@JsonClass(generateAdapter = true)
data class VideoData(
    @Json(name = "versions")
    val versions: List<Version>,

    @Json(name = "player_name")
    val playerName: String,

    @Json(name = "player_package_name")
    val playerPackageName: String,

    @Json(name = "player_package_version")
    val playerPackageVersion: Long,

    @Json(name = "player_icon")
    val playerIcon: String
)
