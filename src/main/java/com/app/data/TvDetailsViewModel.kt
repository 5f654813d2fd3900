/*
 * Holds the TV details screen's state in LiveData as a Resource. fetchTvDetails posts loading,
 * then the details or the error message, through load.
 */
package com.app.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.data_models.Resource
import com.app.network.models.TvDetailsResponse

class TvDetailsViewModel : ViewModel() {
    private val _details = MutableLiveData<Resource<TvDetailsResponse>>()
    val details: LiveData<Resource<TvDetailsResponse>> = _details

    fun fetchTvDetails(id: Long, zoroId: Long) = load(_details) { MediaRepository.fetchTvDetails(id, zoroId) }
}
