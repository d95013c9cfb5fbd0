package com.valnetra.mudit.app.arithmeticops.prompts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.databinding.AppUpdateDialogBinding
import com.valnetra.mudit.app.arithmeticops.interfaces.DialogDismissListener
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

/**
 * Tells of a newer version with its change message. Update opens the store page; Not now, absent
 * for a forced update, closes the dialog and lets the listener go on.
 */
class AppUpdateDialog() : DialogFragment() {

    private var listener: DialogDismissListener? = null

    // The message and the force flag are kept in the arguments, so the dialog that the framework
    // re-creates (after a rotation, say) shows the same.
    constructor(changeMsg: String, forceUpdate: Boolean, listener: DialogDismissListener) : this() {
        this.listener = listener
        arguments = bundleOf("ChangeMsg" to changeMsg, "ForceUpdate" to forceUpdate)
    }

    private val changeMsg by lazy { requireArguments().getString("ChangeMsg") }
    private val forceUpdate by lazy { requireArguments().getBoolean("ForceUpdate") }

    private lateinit var binding: AppUpdateDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AppUpdateDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back and outside taps can't close it, so Not now is the only way on.
        isCancelable = false
        binding.txtVwDescription.text = changeMsg

        binding.layoutUpdate.txtVwItem.text = getString(R.string.txt_update)
        binding.layoutUpdate.imgVwIcon.setImageResource(R.mipmap.ic_download)
        binding.layoutUpdate.btnLayout.setOnClickListener {
            AppUtils.launchMarket(requireContext())
        }

        binding.layoutNotNow.txtVwItem.text = getString(R.string.txt_not_now)
        binding.layoutNotNow.imgVwIcon.setImageResource(R.mipmap.ic_next)
        binding.layoutNotNow.btnLayout.setOnClickListener {
            dismiss()
            // A re-created dialog has no listener of its own: the fragment that shows it is one.
            (listener ?: parentFragment as DialogDismissListener).onDialogDismiss()
        }
        val notNowVisibility = if (forceUpdate) View.GONE else View.VISIBLE
        binding.layoutNotNow.btnLayout.visibility = notNowVisibility
        binding.txtVwPadding.visibility = notNowVisibility
    }
}
