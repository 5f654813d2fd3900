package com.app.data

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.app.data_models.Media
import com.app.network.services.ApiClient
import com.app.utility.Preferences
import kotlinx.coroutines.flow.Flow

class MediaViewModel : ViewModel() {

    /**
     * Each call builds a new Pager. Keep the returned flow so cachedIn can share its pages across
     * collectors and configuration changes.
     */
    fun getCategoryMedia(catId: Int): Flow<PagingData<Media>> =
        MediaRepository.pagedMedia { page -> ApiClient.API.fetchCategory(catId, page) }
            .cachedIn(viewModelScope)

    /**
     * The favourites' ids are read at every load, so a refresh shows the list as stored now.
     */
    fun getMyListMedia(): Flow<PagingData<Media>> =
        MediaRepository.pagedMedia { page -> ApiClient.API.fetchMyList(page, Preferences().watchlistIds) }
            .cachedIn(viewModelScope)
}
