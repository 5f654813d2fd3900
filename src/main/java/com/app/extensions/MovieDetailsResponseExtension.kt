/*
 * Exposes a movie details response's duration as runTime, unchanged and possibly null.
 */
package com.app.extensions

import com.app.network.models.MovieDetailsResponse

val MovieDetailsResponse.runTime : String?
    get() = duration
