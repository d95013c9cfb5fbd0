/*
 * Shows a worksheet preview as a dialog anchored to the bottom of the screen: a template image
 * fetched by URL, a share button, and a grid of questions with or without their answers. The
 * secondary constructor stores the question list, answer flag and digit count in the arguments,
 * and the lazy properties read them back on first use, in onViewCreated. onCreateView styles the
 * window and inflates the binding, onViewCreated fills the views, and onStart sizes the window to
 * 98% of the screen.
 */
package com.valnetra.mudit.app.arithmeticops.prompts

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.adapters.WorksheetsQuesAdapter
import com.valnetra.mudit.app.arithmeticops.constants.QuestionsModel
import com.valnetra.mudit.app.arithmeticops.databinding.WorksheetPreviewDialogBinding
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class WorksheetPreviewDialog() : DialogFragment() {

    // Kept in the arguments, so the dialog that the framework re-creates (after a rotation, say)
    // shows the same worksheet.
    constructor(quesList: ArrayList<QuestionsModel>, isAns: Boolean, noOfDigits: Int) : this() {
        arguments = bundleOf("QuesList" to quesList, "IsAns" to isAns, "NoOfDigits" to noOfDigits)
    }

    /**
     * Each value is read from the arguments once, on first access; requireArguments throws
     * IllegalStateException if no arguments were set.
     */
    @Suppress("UNCHECKED_CAST")
    private val quesList by lazy { requireArguments().getSerializable("QuesList") as ArrayList<QuestionsModel> }
    private val isAns by lazy { requireArguments().getBoolean("IsAns") }
    private val noOfDigits by lazy { requireArguments().getInt("NoOfDigits") }
    private lateinit var binding: WorksheetPreviewDialogBinding
    private lateinit var cpdPreparing: CustomProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Background and gravity go on the dialog's window, which DialogFragment has already
        // created when onCreateView runs.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_rectangle)
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        binding = WorksheetPreviewDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cpdPreparing = CustomProgressDialog(getString(R.string.txt_preparing))

        binding.txtVwTitle.text = getString(R.string.txt_preview_worksheet)

        binding.imgVwClose.setOnClickListener { dismiss() }

        AppUtils.Utils.loadImage(
            "https://firebasestorage.googleapis.com/v0/b/YOUR_STORAGE_BUCKET/o/worksheets%2Farithmetic_ops_app%2Farithmetic_ops_template.jpg?alt=media&token=YOUR_DOWNLOAD_TOKEN",
            binding.imgVwTemplate,
            requireContext()
        )

        // Share Worksheet Button coding
        binding.layoutShare.btnLayout.setBackgroundResource(R.drawable.secondary_btn_selector2)
        binding.layoutShare.txtVwItem.visibility = View.GONE
        binding.layoutShare.imgVwIcon.setImageResource(R.mipmap.ic_share)
        binding.layoutShare.btnLayout.setOnClickListener {
        }

        // The spacing depends only on the digit count: 12 picks horizontal_sp2, while 9 or 100
        // falls through to horizontal_sp3.
        val horizontalSpacing = if (noOfDigits in 10..99) {
            resources.getDimension(R.dimen.horizontal_sp2)
        } else {
            resources.getDimension(R.dimen.horizontal_sp3)
        }

        binding.gridVwQues.adapter = WorksheetsQuesAdapter(requireContext(), quesList, isAns)
        // getDimension returns pixels as a float, so toInt drops the fraction.
        binding.gridVwQues.horizontalSpacing = horizontalSpacing.toInt()

    }

    override fun onStart() {
        super.onStart()
        // Sized after super.onStart, once the dialog is started; on a 1080-pixel-wide screen the
        // width is 1058, as 1058.4 is truncated.
        val width = (resources.displayMetrics.widthPixels * 0.98).toInt()
        val height = (resources.displayMetrics.heightPixels * 0.98).toInt()

        dialog!!.window?.setLayout(width, height)
    }
}
