/*
 * Declares three GET endpoints on the ZoroClient base URL. The episode list takes its id in the
 * path, while the servers and sources calls pass theirs as query parameters.
 */
package com.app.network.services

import com.app.data_models.VideoHtml
import com.app.data_models.VideoIframe
import com.app.data_models.ZoroHtmlEpisodes
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ZoroService {

    @GET("ajax/v2/episode/list/{zoro_id}")
    suspend fun fetchHtmlEpisodes(@Path("zoro_id") zoroId: Long): ZoroHtmlEpisodes

    @GET("ajax/v2/episode/servers")
    suspend fun fetchVideoHtml(@Query("episodeId") id: Long): VideoHtml

    @GET("ajax/v2/episode/sources")
    suspend fun parseVideoIframe(@Query("id") id: Long): VideoIframe
}
