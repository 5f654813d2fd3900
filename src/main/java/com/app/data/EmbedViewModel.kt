/*
 * Keeps one embed's video data in LiveData as a loading, data or error Resource, filled by
 * fetchEmbedDetails through load.
 */
package com.app.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.app.data_models.Resource
import com.app.data_models.VideoData

class EmbedViewModel : ViewModel() {
    private val _details = MutableLiveData<Resource<VideoData>>()
    val details: LiveData<Resource<VideoData>> = _details

    fun fetchEmbedDetails(videoId: Long) = load(_details) { MediaRepository.fetchEmbedDetails(videoId) }
}
