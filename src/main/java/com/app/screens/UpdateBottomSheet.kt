package com.app.screens

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.app.databinding.BottomSheetUpdateBinding
import com.app.utility.IntentUtility
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Offers the update the settings name. Closing a forced update finishes the host activity, as
 * SecureBottomSheet does; otherwise it only dismisses the sheet.
 */
class UpdateBottomSheet(
    private val activity: Activity,
    private val dialog_force: Boolean,
    private val dialog_title: String,
    private val dialog_message: String,
    private val dialog_action_text: String,
    private val dialog_action_link: String
) : BottomSheetDialogFragment() {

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
            IntentUtility.startWebActivity(binding.root.context, dialog_action_link)
        }
        binding.closeIcon.setOnClickListener {
            if (dialog_force) activity.finish() else dismiss()
        }
    }

    companion object {
        fun newInstance(
            activity: Activity,
            dialog_force: Boolean,
            dialog_title: String,
            dialog_message: String,
            dialog_action_text: String,
            dialog_action_link: String
        ) = UpdateBottomSheet(
            activity, dialog_force, dialog_title, dialog_message, dialog_action_text, dialog_action_link
        )
    }
}
