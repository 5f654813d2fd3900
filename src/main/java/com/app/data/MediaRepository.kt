/*
 * Suspending calls that back the view models, plus a Paging flow for media lists. Each details or
 * embed call awaits ZoroClient first and only then calls ApiClient with the returned html, so an
 * exception from either step reaches the caller, which is load's catch in the view models.
 * pagedMedia wraps any page-fetching function in a Pager whose source uses page numbers as keys.
 */
package com.app.data

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.app.data_models.Media
import com.app.data_models.VideoData
import com.app.data_models.VideoIframe
import com.app.network.models.MovieDetailsResponse
import com.app.network.models.PageResponse
import com.app.network.models.TvDetailsResponse
import com.app.network.services.ApiClient
import com.app.network.services.ZoroClient
import kotlinx.coroutines.flow.Flow

/**
 * The calls the screens make. The video site's pages are fetched here and posted to the app's API,
 * which parses them.
 */
object MediaRepository {

    suspend fun fetchMovieDetails(id: Long, zoroId: Long): MovieDetailsResponse =
        ApiClient.API.fetchMovieDetails(id, ZoroClient.Zoro.fetchHtmlEpisodes(zoroId).html)

    suspend fun fetchTvDetails(id: Long, zoroId: Long): TvDetailsResponse =
        ApiClient.API.fetchTvDetails(id, ZoroClient.Zoro.fetchHtmlEpisodes(zoroId).html)

    suspend fun fetchEmbedDetails(videoId: Long): VideoData =
        ApiClient.API.parseVideoData(ZoroClient.Zoro.fetchVideoHtml(videoId).html)

    /**
     * Unlike the calls above, the iframe comes from ZoroClient alone.
     */
    suspend fun parseVideoIframe(id: Long): VideoIframe = ZoroClient.Zoro.parseVideoIframe(id)

    suspend fun fetchFullEmbed(title: String, zoroId: Long, iframe: String): VideoIframe =
        ApiClient.API.fetchFullEmbed(title, zoroId, iframe)

    /**
     * Pages of media keyed by page number, from 1 until the response's total_pages.
     */
    fun pagedMedia(fetchPage: suspend (page: Int) -> PageResponse<Media>): Flow<PagingData<Media>> =
        Pager(PagingConfig(pageSize = 20, enablePlaceholders = false)) { MediaPagingSource(fetchPage) }.flow

    private class MediaPagingSource(
        private val fetchPage: suspend (page: Int) -> PageResponse<Media>
    ) : PagingSource<Int, Media>() {
        /**
         * With no refresh key, a refresh reloads from page 1 rather than near the current scroll
         * position.
         */
        override fun getRefreshKey(state: PagingState<Int, Media>): Int? = null

        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Media> {
            val page = params.key ?: 1
            return try {
                // params.loadSize is not used, so the server decides how many items a page holds;
                // pageSize 20 only sets Paging's hints.
                val response = fetchPage(page)
                // Example: page 2 of 5 gives prevKey 1 and nextKey 3, while page 5 of 5 gives
                // nextKey null, which ends appending. nextKey follows the page number the response
                // reports, not the one requested.
                LoadResult.Page(
                    data = response.results,
                    prevKey = if (page > 1) page - 1 else null,
                    nextKey = if (response.page < response.totalPages) response.page + 1 else null
                )
            } catch (e: Exception) {
                // A failed fetch becomes an error result that Paging exposes as a load state,
                // instead of an exception thrown to the collector.
                LoadResult.Error(e)
            }
        }
    }
}
