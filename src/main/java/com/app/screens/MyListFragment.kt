/*
 * Shows paged media. The view model supplies a flow of paging data that the view's lifecycle scope
 * feeds into the adapter, and updateData reloads it. A details sheet opened by a tap can also
 * trigger that reload.
 */
package com.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.app.adapters.PagedMediaAdapter
import com.app.data.MediaViewModel
import com.app.data_models.Media
import com.app.databinding.FragmentListBinding
import com.app.extensions.toMediaBsData
import kotlinx.coroutines.flow.collectLatest

/**
 * The favourites stored in Preferences, fetched from the API page by page.
 */
class MyListFragment : BottomNavFragment() {
    private lateinit var binding: FragmentListBinding
    private val mediaItemsAdapter = PagedMediaAdapter(::handleMediaClick)
    /**
     * The view model is scoped to this fragment, so it survives a rebuilt view while the binding
     * does not.
     */
    private val mediaViewModel: MediaViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.list.adapter = mediaItemsAdapter
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // collectLatest cancels the handling of an older value once a newer one is emitted, so
            // the adapter works on the latest data.
            mediaViewModel.getMyListMedia().collectLatest { mediaItemsAdapter.submitData(it) }
        }
    }

    /**
     * Loads the list again with the favourites stored now.
     */
    fun updateData() {
        mediaItemsAdapter.refresh()
    }

    override fun toTop() {
        binding.list.scrollToPosition(0)
    }

    private fun handleMediaClick(media: Media) {
        val data = when (media) {
            is Media.Movie -> media.toMediaBsData()
            is Media.Tv -> media.toMediaBsData()
        }
        // The callback handed to the sheet runs updateData, so the list reloads whenever the sheet
        // invokes it.
        MediaDetailsBottomSheet.newInstance(data) { updateData() }
            .show(parentFragmentManager, data.mediaId.toString())
    }
}
