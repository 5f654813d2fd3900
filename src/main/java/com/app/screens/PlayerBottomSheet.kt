package com.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.databinding.BottomSheetPlayerBinding
import com.app.utility.IntentUtility
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shown when the player app can't be started; for type "install" its button opens the player's
 * store page.
 */
class PlayerBottomSheet(
    private val type: String,
    private val playerName: String,
    private val playerPackage: String,
    private val playerIcon: String
) : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetPlayerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetPlayerBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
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
            PlayerBottomSheet(type, playerName, playerPackage, playerIcon)
    }
}
