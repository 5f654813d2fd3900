/*
 * Holds the movie details screen's state in LiveData as a Resource. fetchMovieDetails posts
 * loading at once, then the details or the error message, through load.
 */
package com.app.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.data_models.Resource
import com.app.network.models.MovieDetailsResponse

class MovieDetailsViewModel : ViewModel() {
    private val _details = MutableLiveData<Resource<MovieDetailsResponse>>()
    val details: LiveData<Resource<MovieDetailsResponse>> = _details

    fun fetchMovieDetails(id: Long, zoroId: Long) = load(_details) { MediaRepository.fetchMovieDetails(id, zoroId) }
}
