/*
 * fetchNextPage asks the API for the page after the last one loaded, appends its results to
 * feedItems and requests an Epoxy model rebuild. The loading flag and the page counters stop
 * overlapping or surplus requests. The model builder maps each feed item type to its own model,
 * and a scroll listener calls fetchNextPage whenever the list can no longer scroll down.
 */
package com.app.screens

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.app.adapters.adSpace
import com.app.adapters.empty
import com.app.adapters.feedHeader
import com.app.adapters.feedItemHorizontalList
import com.app.data_models.FeedItem
import com.app.data_models.Media
import com.app.databinding.FragmentFeedBinding
import com.app.extensions.toMediaBsData
import com.app.network.services.ApiClient
import kotlinx.coroutines.launch

/**
 * The home tab: the feed's pages one after another, the next one loaded when the list reaches its
 * end.
 */
class FeedFragment : BottomNavFragment() {
    private lateinit var binding: FragmentFeedBinding
    private val feedItems = mutableListOf<FeedItem>()
    /**
     * page is the last page loaded and is 0 before any load; totalPages starts at 1 so that the
     * first fetch passes the guard, and the server's count then replaces it.
     */
    private var page = 0
    private var totalPages = 1
    private var loading = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFeedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fetchNextPage()
        binding.feedList.withModels {
            feedItems.forEachIndexed { i, item ->
                when (item) {
                    is FeedItem.Header -> feedHeader {
                        id(i)
                        data(item)
                        onClick(::handleMediaClick)
                    }
                    is FeedItem.HorizontalList -> feedItemHorizontalList {
                        id(i)
                        data(item)
                        onClick(::handleMediaClick)
                    }
                    is FeedItem.AdSpace -> adSpace {
                        id(i)
                        data(item)
                    }
                }
            }
            // The empty model appears only after a fetch has finished with nothing loaded, so the
            // first load shows a blank list rather than the empty state.
            if (feedItems.isEmpty() && !loading) empty { id("empty") }
        }
        binding.feedList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false at the bottom. This check runs on every scroll
                // event there, and the guard in fetchNextPage drops the repeats.
                if (!recyclerView.canScrollVertically(1)) fetchNextPage()
            }
        })
    }

    private fun fetchNextPage() {
        // For example, with page 2 of 3 loaded, this requests page 3; after that, page equals
        // totalPages and further calls return at once.
        if (loading || page >= totalPages) return
        loading = true
        lifecycleScope.launch {
            try {
                val response = ApiClient.API.fetchFeedItems(page + 1)
                feedItems.addAll(response.results)
                page = response.page
                totalPages = response.totalPages
            } catch (e: Exception) {
                Log.e("fetchFeedItems", e.message.toString())
            }
            // The flag is reset and the models rebuilt after success and failure alike, so the
            // next scroll can retry a failed page and the empty state can appear.
            loading = false
            binding.feedList.requestModelBuild()
        }
    }

    override fun toTop() {
        binding.feedList.scrollToPosition(0)
    }

    private fun handleMediaClick(media: Media) {
        val data = when (media) {
            is Media.Movie -> media.toMediaBsData()
            is Media.Tv -> media.toMediaBsData()
        }
        MediaDetailsBottomSheet.newInstance(data).show(parentFragmentManager, data.mediaId.toString())
    }
}
