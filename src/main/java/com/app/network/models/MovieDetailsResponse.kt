/*
 * Moshi model for a single movie's detail reply. It fills every IMovie property from the JSON and
 * adds similar and related Media pages, a video id and a video list. Fields typed as nullable take
 * null when the JSON gives null.
 */
package com.app.network.models

import com.app.data_models.IMovie
import com.app.data_models.Media
import com.squareup.moshi.Json

data class MovieDetailsResponse(
    @Json(name = "id")
    override val id: Long,
    @Json(name = "zoro_id")
    override val zoroId: Long,
    @Json(name = "class")
    override val _class: String?,
    @Json(name = "title")
    override val title: String,
    @Json(name = "jtitle")
    override val jTitle: String,
    @Json(name = "overview")
    override val overview: String?,
    @Json(name = "poster")
    override val poster: String,
    @Json(name = "genres")
    override val genres: List<String>?,
    @Json(name = "score")
    override val score: Double?,
    @Json(name = "duration")
    override val duration: String?,
    @Json(name = "adult")
    override val adult: Boolean,
    @Json(name = "pg")
    override val pg: String?,
    @Json(name = "quality")
    override val quality: String?,
    @Json(name = "sub")
    override val sub: Boolean,
    @Json(name = "dub")
    override val dub: Boolean,
    @Json(name = "raw")
    override val raw: Boolean,
    @Json(name = "similar")
    val similar: PageResponse<Media>?,
    @Json(name = "related")
    val related: PageResponse<Media>?,
    @Json(name = "video_id")
    val videoId: Long,
    @Json(name = "videos")
    val videos: List<String>?
) : IMovie
