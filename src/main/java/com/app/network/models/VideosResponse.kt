/*
 * Wraps a list of videos; without @Json, the JSON key is the property name, results.
 */
package com.app.network.models

import com.app.data_models.Video

data class VideosResponse(
	val results: List<Video>,
)
