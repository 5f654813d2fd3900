package com.app.screens

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.app.databinding.BottomSheetSecureBinding
import com.app.utility.IntentUtility
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Shows a title, message and action link; closing it finishes the host activity, not only the
 * sheet.
 */
class SecureBottomSheet(
    private val activity: Activity,
    private val secure_title: String,
    private val secure_message: String,
    private val secure_action_text: String,
    private val secure_action_link: String
): BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetSecureBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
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
            // Opens the action link with the sheet's own view context.
            IntentUtility.startWebActivity(
                context = binding.root.context,
                url = secure_action_link
            )
        }
        // Closing ends the whole activity passed in, so the screen behind the sheet is left too.
        binding.closeIcon.setOnClickListener {
            activity.finish()
        }
    }


    companion object {
        fun newInstance(
            activity: Activity,
            secure_title: String,
            secure_message: String,
            secure_action_text: String,
            secure_action_link: String
        ) = SecureBottomSheet(
            activity, secure_title, secure_message, secure_action_text, secure_action_link
        )
    }
}
