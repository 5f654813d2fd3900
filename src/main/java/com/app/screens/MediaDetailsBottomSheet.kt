/*
 * Shows one media item in a bottom sheet: its poster, text and badges, with links to the movie or
 * TV details screen, a share action and a favourites toggle. onViewCreated runs setupUI, which
 * wires the click listeners and the favourites icon, and then updateUI, which fills each view from
 * the data or hides it. Favourite state lives in Preferences, keyed by the media id as a string.
 * inFav holds a copy of that state and is read again after each toggle.
 */
package com.app.screens

import android.content.Intent
import android.graphics.drawable.AnimatedVectorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.app.MyApplication
import com.app.R
import com.app.data_models.MediaBsData
import com.app.databinding.BottomSheetMediaDetailsBinding
import com.app.extensions.hide
import com.app.extensions.show
import com.app.utility.IntentUtility
import com.app.utility.Preferences
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Takes its data through the arguments, so a sheet the system recreates shows the same media. The
 * refresh callback is set by newInstance and is not kept when the sheet is recreated.
 */
class MediaDetailsBottomSheet : BottomSheetDialogFragment() {

    /**
     * This is a getter, so every access reads the arguments again. It throws if the sheet was
     * built without the "data" argument that newInstance sets.
     */
    private val data get() = requireArguments().getSerializable("data") as MediaBsData
    /**
     * The default is a no-op, so the favourites click still works when no callback was given.
     */
    private var doRefresh: () -> Unit = {}

    /**
     * Assigned in onCreateView. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetMediaDetailsBinding

    private var inFav = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent. The dialog hosts the returned root.
        binding = BottomSheetMediaDetailsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
        updateUI()
    }

    private fun setupUI() {
        val context = binding.root.context
        binding.closeIcon.setOnClickListener { dismiss() }
        // Only "movie" and "tv" open a screen. Any other type just dismisses the sheet.
        binding.detailsButton.setOnClickListener {
            if (data.mediaType == "movie") {
                val intent =
                    Intent(
                        activity,
                        MovieDetailsActivity::class.java
                    )
                intent.putExtra("id", data.mediaId)
                intent.putExtra("zoro_id", data.zoroId)
                startActivity(intent)
            } else if (data.mediaType == "tv") {
                val intent =
                    Intent(
                        activity,
                        TvDetailsActivity::class.java
                    )
                intent.putExtra("id", data.mediaId)
                intent.putExtra("zoro_id", data.zoroId)
                startActivity(intent)
            }
            dismiss()
        }
        binding.shareButton.setOnClickListener {
            // The share_msg format receives the title and then the package name, in that order.
            val shareMsg = String.format(
                context.getString(R.string.share_msg),
                data.title,
                MyApplication.appContext.packageName
            )
            IntentUtility.startShareActivity(context, getString(R.string.app_name), shareMsg)
        }


        // These labels are set in code. For any other media type the label keeps the layout's
        // text.
        if (data.mediaType == "movie") {
            binding.callToActionText.text = "Play"
        } else if (data.mediaType == "tv") {
            binding.callToActionText.text = "Episodes"
        }
        // The extras differ by type: TV gets "scroll" set to true, and a movie gets "watch_now"
        // set to true.
        binding.callToAction.setOnClickListener {
            if (data.mediaType == "tv") {
                val intent =
                    Intent(
                        activity,
                        TvDetailsActivity::class.java
                    )
                intent.putExtra("id", data.mediaId)
                intent.putExtra("zoro_id", data.zoroId)
                intent.putExtra("scroll", true)
                startActivity(intent)
            } else if (data.mediaType == "movie") {
                val intent =
                    Intent(
                        activity,
                        MovieDetailsActivity::class.java
                    )
                intent.putExtra("id", data.mediaId)
                intent.putExtra("zoro_id", data.zoroId)
                intent.putExtra("watch_now", true)
                startActivity(intent)
            }
            dismiss()
        }

        setupMyList()
    }

    private fun setupMyList() {
        inFav = Preferences().inFav(data.mediaId.toString())

        // If the context is null, casting the null result to the non-null AnimatedVectorDrawable
        // throws.
        val tickToCross = context?.getDrawable(
            R.drawable.avd_tick_to_cross
        )
                as AnimatedVectorDrawable
        val crossToTick = context?.getDrawable(
            R.drawable.avd_cross_to_tick
        )
                as AnimatedVectorDrawable
        // When the item is in favourites the icon starts as crossToTick, otherwise as tickToCross.
        // The drawable is not started here.
        val defDrawable = if(inFav)  crossToTick else tickToCross
        binding.myListIcon.setImageDrawable(defDrawable)
        binding.myList.setOnClickListener {
            var drawable = tickToCross
            if (inFav) {
                Preferences().removeFav(data.mediaId.toString())
            } else {
                Preferences().addFav(data.mediaId.toString())
            }
            // The state is read back from Preferences rather than flipped locally, so the icon
            // follows what was actually stored. After the read, being in favourites picks
            // tickToCross and not being in favourites picks crossToTick.
            inFav = Preferences().inFav(data.mediaId.toString())
            if (!inFav) {
                drawable = crossToTick
            }
            binding.myListIcon.setImageDrawable(drawable)
            drawable.start()
            // Runs after every toggle so the opener can react to the changed favourites.
            doRefresh.invoke()
        }
    }

    private fun updateUI() {
        // Glide's request is tied to this fragment's lifecycle. RoundedCorners takes its radius of
        // 8 in pixels.
        Glide.with(this).load(data.poster)
            .transform(CenterCrop(), RoundedCorners(8))
            .into(binding.posterImage)
        binding.titleText.text = data.title
        binding.overviewText.text = data.overview

        if (data.pg != null) {
            binding.pgText.text = data.pg
        } else {
            // A null pg hides the whole holder, not just the text.
            binding.pgHolder.hide()
        }

        if (data._class != null) {
            binding.classText.text = data._class
        } else {
            binding.classHolder.hide()
        }

        if (data.adult) {
            binding.adult.show()
        } else {
            binding.adult.hide()
        }

        if (data.sub) {
            binding.subHolder.show()
        } else {
            binding.subHolder.hide()
        }

        if (data.dub) {
            binding.dubHolder.show()
        } else {
            binding.dubHolder.hide()
        }

        if (data.raw) {
            binding.rawHolder.show()
        } else {
            binding.rawHolder.hide()
        }

        if (data.duration != null) {
            binding.runtimeText.text = data.duration
        } else {
            // A null duration hides only the text view, unlike the holders above.
            binding.runtimeText.hide()
        }

        if (data.score != null) {
            binding.ratingText.text = data.score.toString()
        } else {
            // A null score hides the whole rating layout.
            binding.ratingLl.hide()
        }

        // Only the exact empty string hides the genres. Whitespace-only text is still shown.
        if (data.genres != "") {
            binding.genresText.text = data.genres
        } else {
            binding.genresText.hide()
        }

        // The text is set before the check, so a null or blank quality both clears the text and
        // hides the container.
        binding.qualityText.text = data.quality
        if (data.quality.isNullOrBlank()) {
            binding.quality.hide()
        }
    }

    companion object {
        /**
         * The data goes under the "data" key that the data getter reads. The callback defaults to
         * a no-op.
         */
        fun newInstance(data: MediaBsData, doRefresh: () -> Unit = {}): MediaDetailsBottomSheet {
            return MediaDetailsBottomSheet().also {
                it.arguments = bundleOf("data" to data)
                it.doRefresh = doRefresh
            }
        }
    }
}
