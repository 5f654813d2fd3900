/*
 * Declares the main backend's endpoints as Retrofit suspend functions. Paths resolve against
 * ApiClient's base URL, and responses are decoded by its Moshi instance. Each call suspends until
 * the body is parsed, and a non-2xx status is thrown as an HttpException instead of being
 * returned.
 */
package com.app.network.services

import com.app.data_models.Media
import com.app.data_models.Movie
import com.app.data_models.TvShow
import com.app.data_models.VideoData
import com.app.data_models.VideoIframe
import com.app.network.models.CategoriesResponse
import com.app.network.models.FeedResponse
import com.app.network.models.MediaResponse
import com.app.network.models.MovieDetailsResponse
import com.app.network.models.PageResponse
import com.app.network.models.SeasonDetailsResponse
import com.app.network.models.SettingsResponse
import com.app.network.models.TvDetailsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {

    @GET("settings")
    suspend fun fetchSettings(@Query("currentVersion") currentVersion: Int): SettingsResponse

    @GET("home")
    suspend fun fetchFeedItems(
        @Query("page") page: Int
    ): FeedResponse

    /**
     * Each element is decoded as Movie or Tv according to its own "type" field, so one page can
     * mix both.
     */
    @GET("categories/{id}")
    suspend fun fetchCategory(
        @Path("id") id: Int,
        @Query("page") page: Int
    ): PageResponse<Media>

    @GET("posts")
    suspend fun fetchMovies(@Query("page") page: Int): PageResponse<Movie>

    @GET("posts/series")
    suspend fun fetchTvShows(@Query("page") page: Int): PageResponse<TvShow>

    @GET("categories")
    suspend fun fetchCategories(): CategoriesResponse

    @GET("top-searches")
    suspend fun fetchTopSearches(@Query("page") page: Int): PageResponse<Media>

    /**
     * Only the Moshi converter is registered, so String bodies such as ids or html are sent as a
     * quoted, escaped JSON string literal, not as raw text.
     */
    @POST("list")
    suspend fun fetchMyList(
        @Query("page") page: Int,
        @Body ids: String
    ): PageResponse<Media>

    @GET("search")
    suspend fun fetchSearchResults(
        @Query("query") query: String,
        @Query("page") page: Int
    ): MediaResponse

    @POST("post/movie/{id}")
    suspend fun fetchMovieDetails(
        @Path("id") movieId: Long,
        @Body html: String
    ): MovieDetailsResponse

    @POST("post/serie/{id}")
    suspend fun fetchTvDetails(
        @Path("id") tvId: Long,
        @Body html: String
    ): TvDetailsResponse

    /**
     * Unlike the two detail calls above, both ids are sent here as query parameters, while the
     * html stays in the body.
     */
    @POST("season")
    suspend fun fetchSeasonDetails(
        @Query("id") tvId: Long,
        @Query("zoro_id") zoroId: Long,
        @Body html: String
    ): SeasonDetailsResponse

    /**
     * All three values are URL-encoded into the query string, so a long iframe value makes the
     * request URL longer.
     */
    @GET("embed")
    suspend fun fetchFullEmbed(
        @Query("title") title: String,
        @Query("zoro_id") zoroId: Long,
        @Query("iframe") iframe:String
    ): VideoIframe

    @POST("video")
    suspend fun parseVideoData(
        @Body html: String
    ): VideoData
}
