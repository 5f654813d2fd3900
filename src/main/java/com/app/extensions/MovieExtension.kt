package com.app.extensions

import com.app.data_models.IMovie
import com.app.data_models.MediaBsData
import com.app.helpers.getMiniGenresText

val IMovie.posterUrl: String
    get() = poster

/**
 * Backdrop reuses the poster field, so both URLs are always equal.
 */
val IMovie.backdropUrl: String
    get() = poster

fun IMovie.getGenresAsText(max: Int): String? {
    return getMiniGenresText(
        genres,
        max
    )
}
fun IMovie.toMediaBsData(): MediaBsData {
    // Page is fixed to "movie"; tags keep at most three genres, and the image comes from the
    // poster.
    return MediaBsData(
        page = "movie",
        id = id,
        zoroId = zoroId,
        _class = _class,
        title = title,
        jTitle = jTitle,
        img = posterUrl,
        rating = score,
        adult = adult,
        tags = getGenresAsText(3),
        Length = duration,
        quality = quality,
        pg = pg,
        description = overview,
        sub = sub,
        dub = dub,
        raw = raw
    )
}
