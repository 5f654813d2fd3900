/*
 * Builds a bottom sheet from five values that newInstance puts in its arguments and getters read
 * back on each use. The title, message and button text are shown, and the button opens the link.
 * The close icon either dismisses the sheet or ends the host activity, depending on the force
 * flag.
 */
package com.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.app.databinding.BottomSheetUpdateBinding
import com.app.utility.IntentUtility
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Offers the update the settings name. Closing a forced update finishes the host activity, as
 * SecureBottomSheet does; otherwise it only dismisses the sheet.
 */
class UpdateBottomSheet : BottomSheetDialogFragment() {

    // Read from the arguments, so a sheet the system recreates shows the same offer.
    private val dialog_force get() = requireArguments().getBoolean("dialog_force")
    /**
     * The string getters use !!, so a missing key throws; the force flag instead reads as false
     * when absent, because getBoolean defaults to false.
     */
    private val dialog_title get() = requireArguments().getString("dialog_title")!!
    private val dialog_message get() = requireArguments().getString("dialog_message")!!
    private val dialog_action_text get() = requireArguments().getString("dialog_action_text")!!
    private val dialog_action_link get() = requireArguments().getString("dialog_action_link")!!

    lateinit var binding: BottomSheetUpdateBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetUpdateBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.title.text = dialog_title
        binding.message.text = dialog_message
        binding.actionText.text = dialog_action_text
        binding.actionBtn.setOnClickListener {
            // Opening the link leaves the sheet showing, because this listener never dismisses it.
            IntentUtility.startWebActivity(binding.root.context, dialog_action_link)
        }
        binding.closeIcon.setOnClickListener {
            if (dialog_force) requireActivity().finish() else dismiss()
        }
    }

    companion object {
        fun newInstance(
            dialog_force: Boolean,
            dialog_title: String,
            dialog_message: String,
            dialog_action_text: String,
            dialog_action_link: String
        ) = UpdateBottomSheet().apply {
            // The keys written here are the ones the getters read; renaming one side alone makes
            // the getters fail.
            arguments = bundleOf(
                "dialog_force" to dialog_force, "dialog_title" to dialog_title, "dialog_message" to dialog_message,
                "dialog_action_text" to dialog_action_text, "dialog_action_link" to dialog_action_link
            )
        }
    }
}
