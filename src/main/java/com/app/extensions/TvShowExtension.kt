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
    // Page is fixed to "tv"; tags keep at most three genres, and the image comes from the poster.
    return MediaBsData(
        page = "tv",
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
