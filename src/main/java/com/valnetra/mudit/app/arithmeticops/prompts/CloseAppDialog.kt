/*
 * A dialog fragment that inflates its binding in onCreateView, then in onViewCreated wires Quit to
 * finish the hosting activity and Cancel to close only the dialog. It also asks AdsUtil to load a
 * native ad into the dialog's ad container.
 */
package com.valnetra.mudit.app.arithmeticops.prompts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.valnetra.mudit.app.arithmeticops.databinding.CloseAppDialogBinding
import com.valnetra.mudit.app.arithmeticops.util.AdTypes
import com.valnetra.mudit.app.arithmeticops.util.AdsUtil

/**
 * Asked on Back from the dashboard: Quit finishes the activity, Cancel keeps the app open.
 */
class CloseAppDialog : DialogFragment() {

    private lateinit var binding: CloseAppDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CloseAppDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnQuit.setOnClickListener { requireActivity().finish() }
        binding.btnCancel.setOnClickListener { dismiss() }
        // The ad is requested each time the view is created, so a re-created dialog asks for it
        // again.
        AdsUtil.loadAd(requireContext(), binding.adContainerView, AdTypes.Native)
    }
}
