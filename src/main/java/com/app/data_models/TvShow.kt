package com.app.data_models

import com.squareup.moshi.Json

// stores the TV show required for generating results and representing tv show
data class TvShow(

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

    @Json(name = "seasons")
    override val seasons: List<Media>?,

    @Json(name = "sub")
    override val sub: Boolean,

    @Json(name = "dub")
    override val dub: Boolean,

    @Json(name = "raw")
    override val raw: Boolean

) : ITvShow
