/*
 * Builds a bottom sheet from four strings passed through newInstance. They are stored in the
 * arguments bundle, read back by getters each time they are used, and shown as the player's icon
 * and name. The action button opens the store page only for type "install". Both the action button
 * and the close icon dismiss the sheet in every case.
 */
package com.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.app.databinding.BottomSheetPlayerBinding
import com.app.utility.IntentUtility
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shown when the player app can't be started; for type "install" its button opens the player's
 * store page.
 */
class PlayerBottomSheet : BottomSheetDialogFragment() {

    // Read from the arguments, so a sheet the system recreates offers the same player.
    private val type get() = requireArguments().getString("type")!!
    /**
     * Each getter uses !!, so a sheet created without newInstance, or missing a key, throws when
     * its view is filled.
     */
    private val playerName get() = requireArguments().getString("playerName")!!
    private val playerPackage get() = requireArguments().getString("playerPackage")!!
    private val playerIcon get() = requireArguments().getString("playerIcon")!!

    lateinit var binding: BottomSheetPlayerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated without a parent, so the root's layout attributes are not resolved
        // against one.
        binding = BottomSheetPlayerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Glide.with(this) ties the icon load to this fragment's lifecycle.
        Glide.with(this).load(playerIcon).into(binding.playerIcon)
        binding.playerName.text = playerName
        binding.closeIcon.setOnClickListener { dismiss() }
        binding.actionBtn.setOnClickListener {
            if (type == "install") {
                IntentUtility.startWebActivity(
                    binding.root.context,
                    "https://play.google.com/store/apps/details?id=$playerPackage"
                )
            }
            dismiss()
        }
    }

    companion object {
        fun newInstance(type: String, playerName: String, playerPackage: String, playerIcon: String) =
            PlayerBottomSheet().apply {
                arguments = bundleOf(
                    "type" to type, "playerName" to playerName, "playerPackage" to playerPackage, "playerIcon" to playerIcon
                )
            }
    }
}
