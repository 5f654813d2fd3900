package com.app.data_models

/**
 * Holds genres as a single nullable String, unlike the List<String> in Movie, so any mapping
 * between the two has to join or split them. Serializable, so a details sheet can keep it in its
 * arguments.
 */
data class MediaBsData(
    val mediaType: String,
    val mediaId: Long,
    val zoroId: Long,
    val _class : String?,
    val title: String,
    val jTitle: String,
    val poster: String,
    val score: Double?,
    val adult: Boolean,
    val genres: String?,
    val duration: String?,
    val quality: String?,
    val pg: String?,
    val overview: String?,
    val sub: Boolean,
    val dub: Boolean,
    val raw: Boolean
) : java.io.Serializable
