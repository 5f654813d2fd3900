/*
 * Lists the servers of one video and launches an external player for the one the user picks.
 * onViewCreated wires the list, subscribes to EmbedViewModel.details, then asks the model to load
 * the videoId argument. Each emitted state toggles the loader, fills the adapter with the video's
 * versions, or shows an error toast and closes the sheet. A server tap resolves a player link
 * through MediaRepository in a coroutine, and startPlayer opens the player app named in the loaded
 * VideoData or, if that fails, offers PlayerBottomSheet to install it.
 */
package com.app.screens

import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.app.R
import com.app.adapters.ServersAdapter
import com.app.data.EmbedViewModel
import com.app.data.MediaRepository
import com.app.data_models.VideoData
import com.app.databinding.BottomSheetServersBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.launch

class ServersBottomSheet : BottomSheetDialogFragment() {

    // Read from the arguments, so a sheet the system recreates lists the same video's servers.
    internal val title get() = requireArguments().getString("title")!!
    private val videoId get() = requireArguments().getLong("videoId")

    lateinit var binding : BottomSheetServersBinding
    private lateinit var serversAdapter: ServersAdapter
    /**
     * viewModels() scopes the model to this fragment, so the loaded details last only as long as
     * the sheet.
     */
    private val embedViewModel: EmbedViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetServersBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
        // setupUI must run first because the observer's updateDetails uses serversAdapter, which
        // is lateinit.
        setupViewModel()
        fetchData()
    }

    private fun setupUI(){
        binding.closeIcon.setOnClickListener {
            dismiss()
        }
        serversAdapter = ServersAdapter(::handleServerClick)
        binding.versionsList.adapter = serversAdapter
        binding.versionsList.isNestedScrollingEnabled = false
    }

    private fun setupViewModel(){
        embedViewModel.details.observe(this){
            // The list changes only when loading has finished and data exists; a loading state
            // never touches the list.
            if(!it.isLoading && it.data != null){
                updateDetails(it.data)
            }
            if(it.isLoading) showLoader(true) else showLoader(false)
            // A non-blank error closes the sheet even when the same state also carried data.
            if(!it.error.isNullOrBlank()){
                Toast.makeText(activity, R.string.error_occured, Toast.LENGTH_SHORT).show()
                dismiss()
            }
        }
    }

    private fun showLoader(flag: Boolean){
        if(flag) binding.loader.show() else binding.loader.hide()
    }

    private fun fetchData(){
        embedViewModel.fetchEmbedDetails(videoId)
    }

    private fun updateDetails(videoData: VideoData){
        serversAdapter.submitList(videoData.versions)
        serversAdapter.notifyDataSetChanged()
    }

    internal fun handleServerClick(serverZoroId: Long){
        // Captured at tap time; if details have not loaded yet, the later force-unwrap throws
        // inside the try and is only logged.
        val videoData = embedViewModel.details.value?.data
        lifecycleScope.launch {
            // The try is inside the coroutine, so a failed lookup is logged instead of crashing.
            try{
                // Resolve the iframe link first, then the full embed link for the player
                val embed = MediaRepository.parseVideoIframe(serverZoroId).link
                // Passes the sheet's title, the server id and the iframe link together.
                val embedData = MediaRepository.fetchFullEmbed(title, serverZoroId, embed)
                startPlayer(videoData!!, embedData.link)
            }catch (e: Exception){
                Log.e("ZOROerr", e.message.toString())
            }
        }

    }

    internal fun startPlayer(details: VideoData, playerLink: String) {
        // Returns before dismiss, so with a blank link the sheet stays open and another server can
        // be tried.
        if (playerLink.isBlank()) {
            Toast.makeText(activity, "Server unavailable", Toast.LENGTH_SHORT).show()
            return
        }

        val c = binding.root.context
        val playerName = details.playerName
        val playerPackage = details.playerPackageName
        val playerVersion = details.playerPackageVersion
        val playerIcon = details.playerIcon

        try {
            Intent().apply {
                // The target class is the package plus a fixed suffix, so package "a.b" is
                // launched as "a.b.activity.PlayerActivity".
                component = ComponentName(playerPackage, "$playerPackage.activity.PlayerActivity")
                putExtra("link", playerLink)
                c.startActivity(this)
            }
        } catch (e: Exception) {
            // Player app could not be started: offer to install it
            PlayerBottomSheet.newInstance(
                type = "install",
                playerName = playerName,
                playerPackage = playerPackage,
                playerIcon = playerIcon
            ).show(requireActivity().supportFragmentManager, playerVersion.toString())
        }
        // Runs after both a launched player and an install prompt; the prompt is shown on the
        // activity's fragment manager with the player version as its tag, so it stays up when this
        // sheet closes.
        dismiss()
    }

    companion object {
        /**
         * Keys must match the title and videoId getters; videoId is read with getLong, so it has
         * to be stored as a Long.
         */
        fun newInstance(
            title: String,
            videoId: Long,
        ) = ServersBottomSheet().apply { arguments = bundleOf("title" to title, "videoId" to videoId) }
    }
}
