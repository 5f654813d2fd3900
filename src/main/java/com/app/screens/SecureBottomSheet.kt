/*
 * Shows a bottom sheet with a title, a message and an action label taken from four string
 * arguments. Tapping the action opens the action link through IntentUtility.startWebActivity, and
 * the close icon finishes the host activity. Sheets must be built with newInstance, because each
 * text getter force-unwraps its argument and throws if the arguments or a key are missing.
 */
package com.app.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf

import com.app.databinding.BottomSheetSecureBinding
import com.app.utility.IntentUtility
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SecureBottomSheet : BottomSheetDialogFragment() {

    // Read from the arguments, so a sheet the system recreates shows the same texts.
    private val secure_title get() = requireArguments().getString("secure_title")!!
    private val secure_message get() = requireArguments().getString("secure_message")!!
    private val secure_action_text get() = requireArguments().getString("secure_action_text")!!
    private val secure_action_link get() = requireArguments().getString("secure_action_link")!!

    /**
     * Set in onCreateView, so any use before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BottomSheetSecureBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Uses the fragment's own layoutInflater and no parent, so the root keeps the layout
        // params declared in its layout.
        binding = BottomSheetSecureBinding
            .inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupUI()
    }

    private fun setupUI(){
        binding.title.text = secure_title
        binding.message.text = secure_message
        binding.actionText.text = secure_action_text
        binding.actionBtn.setOnClickListener {
            // The link is read from the arguments at tap time, not when the UI is set up.
            IntentUtility.startWebActivity(
                context = binding.root.context,
                url = secure_action_link
            )
        }
        // Closing ends the whole host activity, so the screen behind the sheet is left too.
        binding.closeIcon.setOnClickListener {
            requireActivity().finish()
        }
    }


    companion object {
        /**
         * Stores the texts under the exact keys the getters read, so renaming a key on one side
         * only makes that getter throw.
         */
        fun newInstance(
            secure_title: String,
            secure_message: String,
            secure_action_text: String,
            secure_action_link: String
        ) = SecureBottomSheet().apply {
            arguments = bundleOf(
                "secure_title" to secure_title, "secure_message" to secure_message,
                "secure_action_text" to secure_action_text, "secure_action_link" to secure_action_link
            )
        }
    }
}
