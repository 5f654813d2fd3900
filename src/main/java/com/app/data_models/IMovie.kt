/*
 * Lets code read movie fields without the Media wrapper; title, jTitle, poster and the flags are
 * non-null.
 */
package com.app.data_models

/**
 * Common properties of a movie, implemented by [Media.Movie].
 */
interface IMovie {
    val id: Long
    val zoroId: Long
    /**
     * Read from the JSON key class in Media.Movie.
     */
    val _class: String?
    val title: String
    val jTitle: String
    val overview: String?
    val poster: String
    val genres: List<String>?
    val score: Double?
    val duration: String?
    val adult: Boolean
    val pg: String?
    val quality: String?
    val sub: Boolean
    val dub: Boolean
    val raw: Boolean
}
