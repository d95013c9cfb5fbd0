package com.valnetra.mudit.app.arithmeticops.prompts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.valnetra.mudit.app.arithmeticops.databinding.CustomProgressDialogBinding

/**
 * A spinner with one message, shown while the caller waits (an ad, a download).
 */
class CustomProgressDialog() : DialogFragment() {

    // Kept in the arguments, so the dialog that the framework re-creates (after a rotation, say)
    // shows the same message.
    constructor(message: String) : this() {
        arguments = bundleOf("Message" to message)
    }

    private val message by lazy { requireArguments().getString("Message") }

    private lateinit var binding: CustomProgressDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CustomProgressDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.txtVwMessage.text = message
    }

    /**
     * Callers finish their wait from callbacks, which may come after the state was saved.
     */
    fun dismissDialog() {
        dismissAllowingStateLoss()
    }
}
