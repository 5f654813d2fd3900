/*
 * Details screen for one series. onCreate builds views and adapters in setupUI, subscribes to the
 * view model in setupViewModel, then asks it to fetch by the ids in the launching intent. Each
 * published state switches between loader, error view and content, and updateDetails fills the
 * header and lists from the response. The tab listener shows one section at a time, and the
 * episode list kept in episodes feeds both the number search and the play button.
 */
package com.app.screens

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.doAfterTextChanged
import com.app.MyApplication
import com.app.R
import com.app.adapters.EpisodeItemsAdapter
import com.app.adapters.MediaItemsAdapter
import com.app.adapters.SeasonsItemsAdapter
import com.app.adapters.VideosItemsAdapter
import com.app.data.TvDetailsViewModel
import com.app.data_models.Episode
import com.app.data_models.Media
import com.app.databinding.ActivityTvDetailsScreenBinding
import com.app.extensions.backdropUrl
import com.app.extensions.getGenresAsText
import com.app.extensions.hide
import com.app.extensions.hideKeyboard
import com.app.extensions.show
import com.app.extensions.toMediaBsData
import com.app.network.models.TvDetailsResponse
import com.app.utility.IntentUtility
import com.app.utility.Preferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

/**
 * The series screen, built like MovieDetailsActivity; its episodes come from the video site's
 * episode list, parsed by the API.
 */
@AndroidEntryPoint
class TvDetailsActivity : AppCompatActivity() {

    /**
     * The id is read from the intent on each access; it is null when the intent has no extras, and
     * in that case no fetch starts.
     */
    private val tvId
        get() = intent.extras?.getLong("id")
    private val zoroId
        get() = intent.extras?.getLong("zoro_id")
    private val scroll
        get() = intent.extras?.getBoolean("scroll")
    private val tvDetailsViewModel: TvDetailsViewModel by viewModels()
    private var inFav: Boolean = false
    /**
     * This is the full episode list of the last response. The search filters from it, so typing
     * before any data arrives yields an empty list.
     */
    private var episodes: List<Episode> = emptyList()
    private lateinit var seasonsItemsAdapter: SeasonsItemsAdapter
    private lateinit var episodeItemsAdapter: EpisodeItemsAdapter
    private lateinit var similarItemsAdapter: MediaItemsAdapter
    private lateinit var videosItemsAdapter: VideosItemsAdapter

    lateinit var binding: ActivityTvDetailsScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvDetailsScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        setupViewModel()
        // The fetch is requested after the observer is registered, and its results arrive through
        // that observer. zoroId!! holds here because getLong on present extras returns 0 for a
        // missing key.
        tvId?.let { tvDetailsViewModel.fetchTvDetails(it, zoroId!!) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The listener is a field created with the activity, so the same instance that setupUI
        // added can be removed here.
        binding.menusTabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    fun handleMediaClick(media: Media) {
        val data = when (media) {
            is Media.Movie -> media.toMediaBsData()
            is Media.Tv -> media.toMediaBsData()
        }
        MediaDetailsBottomSheet.newInstance(data).show(supportFragmentManager, data.mediaId.toString())
    }

    fun handleEpisodeClick(episode: Episode) {
        // The sheet gets the title currently shown in the header and the episode's zoroId, which
        // also tags the fragment transaction.
        ServersBottomSheet.newInstance(binding.header.titleText.text.toString(), episode.zoroId)
            .show(supportFragmentManager, episode.zoroId.toString())
    }

    fun handleVideoClick(youtubeId: String) {
        // The app-scheme URI is tried first; when no activity can handle it, the same video id is
        // opened as a web watch page.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$youtubeId")))
        } catch (ex: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$youtubeId")))
        }
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener { finish() }
        showLoader(true)
        binding.header.overviewText.setOnClickListener {
            // A tap expands the overview once. Setting the listener had made the view clickable,
            // so clearing isClickable afterwards makes later taps do nothing.
            binding.header.overviewText.maxLines = 500
            binding.header.overviewText.isClickable = false
        }
        binding.menusTabLayout.addOnTabSelectedListener(tabSelectedListener)

        seasonsItemsAdapter = SeasonsItemsAdapter(this::handleMediaClick)
        binding.seasonsList.adapter = seasonsItemsAdapter
        episodeItemsAdapter = EpisodeItemsAdapter(this::handleEpisodeClick)
        binding.episodesList.adapter = episodeItemsAdapter
        binding.episodesList.isNestedScrollingEnabled = false
        similarItemsAdapter = MediaItemsAdapter(this::handleMediaClick)
        binding.similarList.adapter = similarItemsAdapter
        binding.similarList.isNestedScrollingEnabled = false
        videosItemsAdapter = VideosItemsAdapter(this::handleVideoClick)
        binding.videosList.adapter = videosItemsAdapter
        binding.videosList.isNestedScrollingEnabled = false

        // Episodes whose number contains the typed text; an empty text shows them all.
        binding.searchInput.doAfterTextChanged { text ->
            episodeItemsAdapter.filterList(ArrayList(episodes.filter { it.number.toString().contains(text ?: "") }))
        }
        // Every editor action is consumed and only closes the keyboard, since filtering already
        // happened as the text changed; for example, "1" keeps episodes 1, 10 and 21.
        binding.searchInput.setOnEditorActionListener { _, _, _ ->
            hideKeyboard()
            true
        }
        binding.error.retryBtn.setOnClickListener {
            // Finishing and then starting the same intent rebuilds the screen with the same ids
            // and extras, which runs the fetch again.
            finish()
            startActivity(intent)
        }
        setupMyList()
    }

    private fun setupMyList() {
        // tvId is turned into a string key for Preferences. The stored state is read back after
        // each toggle, and that stored state, not the field, decides which drawable is set and
        // started.
        inFav = Preferences().inFav(tvId.toString())
        val tickToCrossAvd = resources.getDrawable(R.drawable.avd_tick_to_cross) as AnimatedVectorDrawable
        val crossToTickAvd = resources.getDrawable(R.drawable.avd_cross_to_tick) as AnimatedVectorDrawable
        binding.header.myListIcon.setImageDrawable(if (inFav) crossToTickAvd else tickToCrossAvd)
        binding.header.myList.setOnClickListener {
            if (inFav) Preferences().removeFav(tvId.toString()) else Preferences().addFav(tvId.toString())
            inFav = Preferences().inFav(tvId.toString())
            val icon = if (inFav) tickToCrossAvd else crossToTickAvd
            binding.header.myListIcon.setImageDrawable(icon)
            icon.start()
        }
    }

    /**
     * Position 0 shows the episodes and their search, 1 the similar list and 2 the videos.
     */
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(newTab: TabLayout.Tab?) {
            val position = newTab?.position
            // A null tab gives a null position, which hides all three sections.
            listOf(binding.searchInput, binding.episodesList).forEach { if (position == 0) it.show() else it.hide() }
            if (position == 1) binding.similarList.show() else binding.similarList.hide()
            if (position == 2) binding.videosList.show() else binding.videosList.hide()
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun setupViewModel() {
        tvDetailsViewModel.details.observe(this) {
            when {
                // Branch order sets precedence: a non-blank error wins over data. Loading shows
                // the loader only when there is nothing to show yet. A state with no error, no
                // loading and no data changes nothing.
                !it.error.isNullOrBlank() -> {
                    binding.mainView.hide()
                    // mainView hides and the error container becomes visible, while the loader is
                    // left as it was.
                    binding.error.errorView.visibility = View.VISIBLE
                }
                it.isLoading && it.data == null -> showLoader(true)
                it.data != null -> {
                    showLoader(false)
                    updateDetails(it.data)
                }
            }
        }
    }

    private fun showLoader(show: Boolean) {
        if (show) {
            binding.loader.root.show()
            binding.content.hide()
        } else {
            binding.loader.root.hide()
            binding.content.show()
        }
    }

    private fun updateDetails(details: TvDetailsResponse) {
        // Demo mode hides the action buttons, tabs and episode section and skips the backdrop
        // image; the text fields are filled either way.
        if (Preferences().getIsDemo()) {
            binding.header.btns.hide()
            binding.menusTabLayout.hide()
            binding.searchInput.hide()
            binding.episodesList.hide()
        } else {
            Glide.with(this).load(details.backdropUrl).transform(CenterCrop()).into(binding.thumbnail.backdropImage)
        }
        binding.header.titleText.text = details.title
        binding.header.overviewText.text = details.overview
        binding.header.pgText.text = details.pg
        binding.header.classText.text = details._class
        binding.header.runtimeText.text = details.duration
        binding.header.ratingText.text = details.score?.toString()
        // Holders are hidden for absent or false values, so the header keeps only the facts this
        // series has.
        if (details.pg == null) binding.header.pgHolder.hide()
        if (details._class == null) binding.header.classHolder.hide()
        if (details.duration == null) binding.header.runtimeText.hide()
        if (details.score == null) binding.header.ratingLl.hide()
        if (!details.adult) binding.header.adult.hide()
        if (!details.sub) binding.header.subHolder.hide()
        if (!details.dub) binding.header.dubHolder.hide()
        if (!details.raw) binding.header.rawHolder.hide()
        val genres = details.getGenresAsText(10)
        if (genres != "") binding.header.genresText.text = genres else binding.header.genresText.hide()

        seasonsItemsAdapter.submitList(details.seasons)
        episodes = details.episodes
        // The adapter gets a copy of the full list, so later filtering replaces the adapter's list
        // without sharing episodes.
        episodeItemsAdapter.filterList(ArrayList(episodes))
        // Null similar or related sections count as empty. For example, 3 similar and 2 related
        // results give 5 items, with the similar ones first.
        similarItemsAdapter.submitList(details.similar?.results.orEmpty() + details.related?.results.orEmpty())
        videosItemsAdapter.submitList(details.videos)

        // Play opens the servers sheet for the first episode of the full list, not the filtered
        // one, and does nothing when there are no episodes.
        binding.header.playLl.setOnClickListener { episodes.firstOrNull()?.let(::handleEpisodeClick) }
        binding.header.share.setOnClickListener {
            val msg = getString(R.string.share_msg).format(details.title, MyApplication.appContext.packageName)
            IntentUtility.startShareActivity(this, getString(R.string.app_name), msg)
        }
        if (scroll == true) {
            // The scroll is posted so that it runs after pending layout, once the tab layout's top
            // within the content is known.
            binding.content.post { binding.content.scrollTo(0, binding.menusTabLayout.top) }
        }
    }
}
