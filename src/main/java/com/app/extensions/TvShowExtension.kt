package com.app.extensions

import com.app.data_models.ITvShow
import com.app.data_models.MediaBsData
import com.app.helpers.getMiniGenresText

val ITvShow.posterUrl: String
    get() = poster

/**
 * Backdrop reuses the poster field, so both URLs are always equal.
 */
val ITvShow.backdropUrl: String
    get() = poster

fun ITvShow.getGenresAsText(max: Int): String? {
    return getMiniGenresText(
        genres,
        max
    )
}
fun ITvShow.toMediaBsData(): MediaBsData {
    // The media type is fixed to "tv"; genres keep at most three, and the image comes from the poster.
    return MediaBsData(
        mediaType = "tv",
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
