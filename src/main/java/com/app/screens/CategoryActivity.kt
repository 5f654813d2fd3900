/*
 * Shows the paged media of one category, with the category id and title taken from the intent
 * extras. onCreate builds the list and starts collecting paged data from MediaViewModel into the
 * adapter. A swipe refresh restarts the collection and hides the spinner after a fixed delay.
 * Tapping an item opens a details sheet tagged with the item's id.
 */
package com.app.screens

import android.os.Bundle
import android.os.Handler
import android.util.Log
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.app.adapters.PagedMediaAdapter
import com.app.data.MediaViewModel
import com.app.data_models.Media
import com.app.databinding.ActivityCategoryBinding
import com.app.extensions.toMediaBsData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CategoryActivity : BaseActivity() {
    private lateinit var binding: ActivityCategoryBinding
    lateinit var mediaItemsAdapter: PagedMediaAdapter
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    /**
     * Both getters read the extras on every access; catId is null only when the intent has no
     * extras, and is 0 when the extras lack the key.
     */
    private val catId get() = intent.extras?.getInt("cat_id")
    private val categoryTitle get() = intent.extras?.getString("title")

    private val mediaViewModel: MediaViewModel by viewModels()
    private var fetchJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupUI()
        fetchData()
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        mediaItemsAdapter = PagedMediaAdapter(::handleMediaClick)
        binding.resultsList.adapter = mediaItemsAdapter
        binding.toolbar.title = categoryTitle
        swipeRefreshLayout = binding.swipeRefreshLayout
        // refresh handler
        val refreshHandler = { Handler().postDelayed({ swipeRefreshLayout.isRefreshing = false }, 700) }
        // refresh
        swipeRefreshLayout.setOnRefreshListener { fetchData(); refreshHandler() }
    }

    private fun fetchData() {
        // collectLatest cancels an unfinished submitData when a newer PagingData arrives, so only
        // the latest data set is shown; a refresh cancels the earlier collector.
        fetchJob?.cancel()
        // launchWhenCreated holds the block until the activity is at least CREATED, and the Job is
        // kept so the next fetchData can cancel it.
        fetchJob = lifecycleScope.launchWhenCreated {
            try {
                // With no extras, catId!! throws here; the catch logs it and the list stays empty.
                mediaViewModel.getCategoryMedia(catId!!).collectLatest { mediaItemsAdapter.submitData(it) }
            } catch (e: Exception) {
                Log.e("fetchData", e.message.toString())
            }
        }
    }

    /**
     * Movies and TV items open the same sheet type, built by toMediaBsData and tagged with the
     * media id.
     */
    internal fun handleMediaClick(media: Media) {
        when (media) {
            is Media.Movie -> {
                MediaDetailsBottomSheet.newInstance(media.toMediaBsData())
                    .show(supportFragmentManager, media.id.toString())
            }
            is Media.Tv -> {
                MediaDetailsBottomSheet.newInstance(media.toMediaBsData())
                    .show(supportFragmentManager, media.id.toString())
            }
        }
    }
}
