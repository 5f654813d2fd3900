/*
 * Shows one movie's details, fetched by a view model and rendered into a view-bound layout.
 * onCreate wires the views, adapters and listeners, subscribes to the view model's details
 * LiveData, and then starts a fetch using the "id" and "zoro_id" extras. Each emission switches
 * the screen between the error view, the loader and the filled content, and updateDetails fills
 * the header, the lists, the tabs and the click handlers. A favourites toggle reads and writes
 * Preferences keyed by the movie id string. Tapping a similar item opens a bottom sheet, and
 * tapping a video opens YouTube.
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
import com.app.MyApplication
import com.app.R
import com.app.adapters.MediaItemsAdapter
import com.app.adapters.VideosItemsAdapter
import com.app.data.MovieDetailsViewModel
import com.app.data_models.Media
import com.app.databinding.ActivityMovieDetailsBinding
import com.app.extensions.backdropUrl
import com.app.extensions.getGenresAsText
import com.app.extensions.hide
import com.app.extensions.show
import com.app.extensions.toMediaBsData
import com.app.network.models.MovieDetailsResponse
import com.app.utility.IntentUtility
import com.app.utility.Preferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MovieDetailsActivity : AppCompatActivity() {

    /**
     * These getters re-read the intent extras on every access. Bundle.getLong and getBoolean
     * return 0 or false for a missing key, so the values are null only when the intent carries no
     * extras at all.
     */
    private val movieId
        get() = intent.extras?.getLong("id")
    private val zoroId
        get() = intent.extras?.getLong("zoro_id")
    private val watchNow
        get() = intent.extras?.getBoolean("watch_now")
    private val movieDetailsViewModel: MovieDetailsViewModel by viewModels()
    /**
     * Mirrors the Preferences favourite state for this id. It is re-read after every toggle
     * instead of being flipped locally.
     */
    private var inFav: Boolean = false
    private lateinit var similarItemsAdapter: MediaItemsAdapter
    private lateinit var videosItemsAdapter: VideosItemsAdapter

    lateinit var binding: ActivityMovieDetailsBinding
    /**
     * setupUI must run before setupViewModel and fetchData, because it creates the lateinit
     * adapters and registers the tab listener that updateDetails relies on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMovieDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupUI()
        setupViewModel()
        fetchData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addOnTabSelectedListener call in setupUI.
        binding.tabLayout.removeOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * Movie and Tv open the same sheet, tagged with the item id. Any other Media subtype is
     * ignored.
     */
    fun handleMediaClick(media: Media) = when (media) {
        is Media.Movie -> {
            MediaDetailsBottomSheet
                .newInstance(media.toMediaBsData())
                .show(supportFragmentManager, media.id.toString())
        }

        is Media.Tv -> {
            MediaDetailsBottomSheet
                .newInstance(media.toMediaBsData())
                .show(supportFragmentManager, media.id.toString())
        }

        else -> {}
    }

    fun handleVideoClick(youtubeId: String) {
        // Tries the YouTube app scheme first. If no activity handles it, startActivity throws
        // ActivityNotFoundException and the web watch URL is opened instead.
        val appIntent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$youtubeId"))
        val webIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$youtubeId"))
        try {
            startActivity(appIntent)
        } catch (ex: ActivityNotFoundException) {
            startActivity(webIntent)
        }
    }

    private fun setupUI() {
        binding.toolbar.setNavigationOnClickListener { finish() }

        // Starts in the loading state until the first LiveData emission arrives.
        binding.loader.root.show()
        binding.content.hide()
        binding.thumbnail.container.hide()

        // overview text expansion
        binding.header.overviewText.setOnClickListener {
            // Expands the overview once: the line cap is raised and further taps are disabled.
            binding.header.overviewText.maxLines = 500
            binding.header.overviewText.isClickable = false
        }

        binding.tabLayout.addOnTabSelectedListener(tabSelectedListener)

        similarItemsAdapter = MediaItemsAdapter(this::handleMediaClick)
        binding.similarMoviesList.adapter = similarItemsAdapter
        // With nested scrolling off, these lists scroll with the outer container instead of
        // independently.
        binding.similarMoviesList.isNestedScrollingEnabled = false

        videosItemsAdapter = VideosItemsAdapter(this::handleVideoClick)
        binding.videosList.adapter = videosItemsAdapter
        binding.videosList.isNestedScrollingEnabled = false

        binding.error.retryBtn.setOnClickListener {
            // Retry relaunches the whole activity with the same intent, so the same extras trigger
            // a fresh fetch.
            restart()
        }

        setupMyList()
    }

    private fun setupMyList() {
        inFav = Preferences().inFav(movieId.toString())
        // Both drawables are created once and reused on every tap, so each start() replays the
        // same instance.
        val tickToCrossAvd = resources.getDrawable(R.drawable.avd_tick_to_cross) as AnimatedVectorDrawable
        val crossToTickAvd = resources.getDrawable(R.drawable.avd_cross_to_tick) as AnimatedVectorDrawable
        binding.header.myListIcon.setImageDrawable(if (inFav) crossToTickAvd else tickToCrossAvd)
        binding.header.myList.setOnClickListener {
            // Trace: when the movie is not a favourite, a tap calls addFav, inFav re-reads as
            // true, and tickToCrossAvd is set and animated. A second tap removes it and plays
            // crossToTickAvd.
            if (inFav) Preferences().removeFav(movieId.toString()) else Preferences().addFav(movieId.toString())
            inFav = Preferences().inFav(movieId.toString())
            val icon = if (inFav) tickToCrossAvd else crossToTickAvd
            binding.header.myListIcon.setImageDrawable(icon)
            icon.start()
        }
    }

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(newTab: TabLayout.Tab?) {
            // Tab 0 shows videos and tab 1 shows similar movies. Other positions or a null tab
            // change nothing.
            when (newTab?.position) {
                0 -> {
                    binding.similarMoviesList.hide()
                    binding.videosList.show()
                }
                1 -> {
                    binding.similarMoviesList.show()
                    binding.videosList.hide()
                }
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }

    private fun setupViewModel() {
        movieDetailsViewModel.details.observe(this) {
            // Branch order matters. An error wins over everything else. The loader shows only
            // while no data exists yet, so loading with data present goes to the data branch and
            // keeps the content visible. An emission matching no branch leaves the screen
            // unchanged.
            when {
                !it.error.isNullOrBlank() -> {
                    binding.mainView.hide()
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

    private fun fetchData() {
        // zoroId!! is reached only when movieId is non-null, which means extras exist. getLong
        // then returns 0 for a missing "zoro_id", so the value is never null here.
        movieId?.let { movieDetailsViewModel.fetchMovieDetails(it, zoroId!!) }
    }

    private fun showLoader(show: Boolean) {
        if (show) {
            binding.loader.root.show()
            binding.content.hide()
            binding.thumbnail.container.hide()
        } else {
            binding.loader.root.hide()
            binding.content.show()
            binding.thumbnail.container.show()
        }
    }

    private fun updateDetails(details: MovieDetailsResponse) {
        // Demo mode hides the action buttons, dividers, tabs and both lists, and skips loading the
        // backdrop image.
        if (Preferences().getIsDemo()) {
            binding.header.btns.hide()
            binding.header.line1.hide()
            binding.header.line2.hide()
            binding.tabLayout.hide()
            binding.videosList.hide()
            binding.similarMoviesList.hide()
        } else {
            Glide.with(this)
                .load(details.backdropUrl)
                .transform(CenterCrop())
                .into(binding.thumbnail.backdropImage)
        }

        binding.header.titleText.text = details.title
        binding.header.overviewText.setText(details.overview)
        // When launched with "watch_now", the servers sheet opens automatically when details are
        // delivered, unless it is already open.
        if (watchNow == true && supportFragmentManager.findFragmentByTag(movieId.toString()) == null) {
            ServersBottomSheet.newInstance(details.title, details.videoId)
                .show(supportFragmentManager, movieId.toString())
        }
        // Optional header fields hide their holder view when absent. Flag fields toggle visibility
        // both ways, so every call to updateDetails sets each one explicitly.
        if (details.pg != null)
            binding.header.pgText.text = details.pg
        else
            binding.header.pgHolder.hide()
        if (details._class != null)
            binding.header.classText.text = details._class
        else
            binding.header.classHolder.hide()
        if (details.adult)
            binding.header.adult.show()
        else
            binding.header.adult.hide()
        if (details.sub)
            binding.header.subHolder.show()
        else
            binding.header.subHolder.hide()
        if (details.dub)
            binding.header.dubHolder.show()
        else
            binding.header.dubHolder.hide()
        if (details.raw)
            binding.header.rawHolder.show()
        else
            binding.header.rawHolder.hide()
        if (details.duration != null)
            binding.header.runtimeText.text = details.duration
        else
            binding.header.runtimeText.hide()

        if (details.score != null)
            binding.header.ratingText.text = details.score.toString()
        else
            binding.header.ratingLl.hide()

        // At most 10 genres are joined into the text. An empty result hides the genre view.
        val maxGenreCount = 10
        val genres = details.getGenresAsText(maxGenreCount)
        if (genres != "") binding.header.genresText.text = genres
        else binding.header.genresText.hide()

        details.similar?.let {
            // submitList is followed by a full notifyDataSetChanged, which forces a rebind even
            // when the adapter's diffing sees no change.
            similarItemsAdapter.submitList(details.similar.results)
            similarItemsAdapter.notifyDataSetChanged()
        }

        // A non-null but empty video list still takes this branch, so tab 0 stays visible.
        if (details.videos != null) {
            videosItemsAdapter.submitList(details.videos)
            videosItemsAdapter.notifyDataSetChanged()
        } else {
            binding.videosList.hide()
            // With no videos, tab 0 is hidden and tab 1 is selected. Selecting it fires the
            // listener, which shows the similar list, so demo mode, which hides that list, skips
            // it. This assumes the layout defines at least two tabs.
            binding.tabLayout.getTabAt(0)!!.view.hide()
            if (!Preferences().getIsDemo()) binding.tabLayout.getTabAt(1)!!.select()
        }

        // Each tap opens a new servers sheet under the same movie-id tag that the watch_now check
        // looks up.
        binding.header.playLl.setOnClickListener {
            ServersBottomSheet
                .newInstance(details.title, details.videoId)
                .show(supportFragmentManager, movieId.toString())
        }

        binding.header.share.setOnClickListener {
            // R.string.share_msg is formatted with the title first and the app package name
            // second, so its placeholders must follow that order.
            val msg = getString(R.string.share_msg).format(
                details.title,
                MyApplication.appContext.packageName
            )
            IntentUtility.startShareActivity(this, getString(R.string.app_name), msg)
        }
    }

    private fun restart() {
        // Finishing and then restarting with the same intent gives a new instance with a new view
        // model, which repeats the fetch from scratch.
        finish()
        startActivity(intent)
    }
}
