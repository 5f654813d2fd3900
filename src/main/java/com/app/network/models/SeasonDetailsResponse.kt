/*
 * Wraps the episode list of one season's details response.
 */
package com.app.network.models

import com.app.data_models.Episode

data class SeasonDetailsResponse(
    val episodes: List<Episode>,
)
