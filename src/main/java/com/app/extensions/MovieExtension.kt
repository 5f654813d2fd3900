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
    // The media type is fixed to "movie"; genres keep at most three, and the image comes from the
    // poster.
    return MediaBsData(
        mediaType = "movie",
        mediaId = id,
        zoroId = zoroId,
        _class = _class,
        title = title,
        jTitle = jTitle,
        poster = posterUrl,
        score = score,
        adult = adult,
        genres = getGenresAsText(3),
        duration = duration,
        quality = quality,
        pg = pg,
        overview = overview,
        sub = sub,
        dub = dub,
        raw = raw
    )
}
