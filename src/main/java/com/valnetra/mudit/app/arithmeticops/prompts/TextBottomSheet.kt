/*
 * A bottom sheet shows one piece of HTML-formatted text, passed in as its title, and has a close
 * image that dismisses it. The text travels in the fragment arguments under the key "Title", and
 * it is read lazily when the view is built.
 */
package com.valnetra.mudit.app.arithmeticops.prompts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valnetra.mudit.app.arithmeticops.databinding.BottomSheetTextBinding
import com.valnetra.mudit.app.arithmeticops.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TextBottomSheet() : BottomSheetDialogFragment() {

    // Kept in the arguments, so the sheet that the framework re-creates (after a rotation, say)
    // shows the same title.
    constructor(title: String) : this() {
        arguments = bundleOf("Title" to title)
    }

    /**
     * The non-null assertion requires the arguments to hold this key, and only the secondary
     * constructor puts it there.
     */
    private val title by lazy { requireArguments().getString("Title")!! }

    private lateinit var binding: BottomSheetTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetTextBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The title is rendered as HTML text rather than set as plain text.
        AppUtils.loadHtmlTxt(binding.txtVwTitle, title)
        binding.imgVwClose.setOnClickListener { dismiss() }
    }
}
