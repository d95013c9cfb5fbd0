/*
 * Shows one worksheet, or its answer sheet, inside a bottom dialog: a WebView loads the worksheet
 * URL through the Google Drive viewer, and buttons open the answer sheet, download the file or
 * share it. Downloading and sharing both load an interstitial ad, and the ad callbacks read the
 * shared isDownload flag to decide what follows. A download is requested at once, and the ad
 * callback then closes the progress dialog and shows the saved path. A share waits until the ad
 * completes or fails, then downloads to a fixed file name and shares that file when the completion
 * broadcast arrives.
 */
package com.valnetra.mudit.app.arithmeticops.prompts

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.valnetra.mudit.app.arithmeticops.BuildConfig
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.AppConstants
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.databinding.WorksheetDialogBinding
import com.valnetra.mudit.app.arithmeticops.interfaces.AdLoadingListener
import com.valnetra.mudit.app.arithmeticops.modals.WorksheetSubSections
import com.valnetra.mudit.app.arithmeticops.util.AdsUtil
import com.valnetra.mudit.app.arithmeticops.util.AppUtils
import com.valnetra.mudit.app.arithmeticops.util.WorksheetUtil
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import java.util.Timer
import java.util.TimerTask

class WorksheetDialog() : DialogFragment(), AdLoadingListener{

    // Kept in the arguments, so the dialog that the framework re-creates (after a rotation, say)
    // shows the same worksheet.
    constructor(subSection: WorksheetSubSections, isAnsSheet: Boolean) : this() {
        arguments = bundleOf("SubSection" to subSection, "IsAnsSheet" to isAnsSheet)
    }

    /**
     * Read lazily from the arguments, so it is usable from onViewCreated onward and survives
     * re-creation; the cast fails if the argument is missing.
     */
    private val subSection by lazy { requireArguments().getSerializable("SubSection") as WorksheetSubSections }
    private val isAnsSheet by lazy { requireArguments().getBoolean("IsAnsSheet") }

    private lateinit var binding: WorksheetDialogBinding
    private lateinit var worksheetUrl: String
    private lateinit var fileName: String
    /**
     * Set only by registerReceiver; onDestroy unregisters only when it is true.
     */
    private var isBroadcastRegistered = false
    /**
     * Routes the shared ad callbacks: true means the last tapped button was Download, false means
     * Share.
     */
    private var isDownload = false
    private lateinit var cpdDownloading: CustomProgressDialog
    private lateinit var cpdPreparing: CustomProgressDialog

    // Shares the downloaded worksheet once the download manager reports completion
    private var onComplete: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctxt: Context, intent: Intent) {
            Log.e("WorksheetDialog", "onComplete")
            // The flag is read when the broadcast arrives, not when the share began, so a Download
            // tap made after a Share in the same dialog stops the share.
            if(!isDownload) {
                // Shares the fixed share file name that shareWorksheet downloads to, not fileName.
                AppUtils.shareFile(BuildConfig.APPLICATION_ID, requireContext(), AppConstants.WORKSHEET_FILE_NAME)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Rounded background and bottom gravity are set on the window before the content view is
        // inflated.
        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_rectangle)
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        binding = WorksheetDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cpdDownloading = CustomProgressDialog(getString(R.string.txt_downloading))
        cpdPreparing = CustomProgressDialog(getString(R.string.txt_preparing_ws))
        binding.imgVwClose.setOnClickListener {
            this.dismiss()
        }

        // Every displayed and downloaded value is picked from the same isAnsSheet switch, so
        // title, file name and URL always belong to one sheet.
        binding.txtVwTitle.text = if(isAnsSheet) subSection.ansTitle else subSection.title
        fileName =  if(isAnsSheet) subSection.ansFileName else subSection.fileName
        worksheetUrl =  if(isAnsSheet) subSection.ansUrl else subSection.url
        // An answer-sheet dialog hides its own answer-sheet button, so the nesting stops at one
        // level.
        binding.ansSheetLayout.visibility = if(isAnsSheet) View.GONE else View.VISIBLE

        val worksheetUtil = WorksheetUtil()
        // The worksheet URL is passed as the url query parameter of the viewer URL, so it is
        // encoded first.
        val encodedURL = worksheetUtil.returnEncodedUrl(worksheetUrl)
        binding.webView.apply {
            // Clearing the cache with true also drops disk files, so the viewer page is fetched
            // again; the reload button repeats exactly this load.
            clearCache(true)
            loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$encodedURL")
        }

        val sharedPrefs = SharedPrefs(requireContext())
        binding.imgVwReload.setOnClickListener {
            binding.webView.apply {
                clearCache(true)
                loadUrl("https://drive.google.com/viewerng/viewer?embedded=true&url=$encodedURL")
            }
        }
        // The flag is cleared before the tooltip shows, so the hint appears only in the first
        // dialog that reaches this line.
        if(sharedPrefs.isReloadHint()) {
            sharedPrefs.setReloadHint(false)
            loadRefreshToolTip(binding.imgVwReload)
        }

        binding.layoutAnsSheet.btnLayout.setBackgroundResource(R.drawable.secondary_btn_selector2)
        binding.layoutAnsSheet.txtVwItem.text = getString(R.string.txt_ans_sheet)
        binding.layoutAnsSheet.imgVwIcon.setImageResource(R.mipmap.ic_worksheets_color)
        binding.layoutAnsSheet.btnLayout.setOnClickListener {
            // Shown with childFragmentManager, so the answer-sheet dialog is nested in this one
            // and is removed with it.
            WorksheetDialog(subSection, true).show(
                childFragmentManager, "WorksheetDialog"
            )
        }

        binding.layoutDownload.btnLayout.setBackgroundResource(R.drawable.secondary_btn_selector2)
        binding.layoutDownload.txtVwItem.text = getString(R.string.txt_download)
        binding.layoutDownload.imgVwIcon.setImageResource(R.mipmap.ic_download)
        binding.layoutDownload.btnLayout.setOnClickListener {
            // The download starts before the ad. onAdLoaded (or onAdFailure) then shows the saved
            // path and closes the progress dialog.
            downloadWorksheet()

            AdsUtil.loadInterstitialAd(
                requireContext(), requireActivity(), this
            )
        }

        binding.layoutShare.btnLayout.setBackgroundResource(R.drawable.secondary_btn_selector2)
        binding.layoutShare.txtVwItem.visibility = View.GONE
        binding.layoutShare.imgVwIcon.setImageResource(R.mipmap.ic_share)
        binding.layoutShare.btnLayout.setOnClickListener {
            // No download starts here; shareWorksheet runs later from onAdCompleted or
            // onAdFailure.
            isDownload = false
            cpdPreparing.show(childFragmentManager, "PreparingDialog")
            AdsUtil.loadInterstitialAd(
                requireContext(), requireActivity(), this
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Example: a 1080 by 2000 pixel screen gives width 1047 (1047.6 truncated) and height
        // 1920, or 1800 for an answer sheet.
        val width = (resources.displayMetrics.widthPixels * 0.97).toInt()
        val height = (resources.displayMetrics.heightPixels *
                if(isAnsSheet) 0.90 else 0.96).toInt()
        dialog!!.window?.setLayout(width, height)
    }

    /**
     * The flag is set before the ad is requested, so the later ad callback takes the download
     * branch.
     */
    private fun downloadWorksheet() {
        isDownload = true
        val worksheetUtil = WorksheetUtil()
        worksheetUtil.downloadFile(requireContext(), fileName, worksheetUrl)
        cpdDownloading.show(childFragmentManager, "DownloadingDialog")
    }

    /**
     * Registers the completion receiver before downloading, so the completion broadcast can reach
     * onComplete.
     */
    private fun shareWorksheet() {
        isDownload = false
        registerReceiver()
        val worksheetUtil = WorksheetUtil()
        worksheetUtil.downloadFile(requireContext(), AppConstants.WORKSHEET_FILE_NAME, worksheetUrl)
        AppUtils.displayNewToast(requireContext(), getString(R.string.sharing_worksheet))
    }

    private fun registerReceiver() {
        try {
            isBroadcastRegistered = true
            // From API 26 the overload with an export flag is used; exported lets the download
            // manager's system broadcast reach the receiver.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireContext().registerReceiver(
                    onComplete,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                requireContext().registerReceiver(
                    onComplete,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                )
            }
        } catch (e: Exception) {
            // A registration failure is only reported to the user; the download below still runs.
            AppUtils.displayNewToast(requireContext(), getString(R.string.sharing_failed))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Unregistering waits until the fragment is destroyed, so the receiver stays active
            // after a share completes; any exception thrown here is caught and printed.
            if (isBroadcastRegistered)
                requireContext().unregisterReceiver(onComplete)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Ends the wait for either button: a download shows where the file was saved and closes its
     * progress dialog, while a share only closes the preparing dialog.
     */
    override fun onAdLoaded() {
        Log.e(javaClass.name, "onAdLoaded")
        if (isDownload) {
            displayDownloadedMsg()
            cpdDownloading.dismissDialog()
        } else {
            cpdPreparing.dismissDialog()
        }
    }

    /**
     * Built as HTML; for a fileName of add1.pdf the message ends with a bold Downloads/add1.pdf
     * after two line breaks.
     */
    private fun displayDownloadedMsg() {
        TextBottomSheet(
            getString(R.string.worksheet_download_msg)
                    + "<br/><br/><b>Downloads/" + fileName + "</b>"
        ).show(
            childFragmentManager, "InformationBottomSheet"
        )
    }

    /**
     * Only a pending share needs work here, because the download was already requested when its
     * button was tapped.
     */
    override fun onAdCompleted() {
        Log.e(javaClass.name, "onAdCompleted")
        if(!isDownload)
            shareWorksheet()
    }

    override fun onAdFailure() {
        Log.e(javaClass.name, "onAdFailure")
        // When the ad fails, the wait ends as when it loads, and a pending share runs directly. The
        // download was already requested when the button was tapped.
        onAdLoaded()
        if (!isDownload)
            shareWorksheet()
    }

    /**
     * Builds a fade-in balloon, 80% of the screen wide, with the reload icon and hint text; it is
     * tied to lifecycleOwner.
     */
    private fun loadRefreshToolTip(view: View) {
        val refreshToolTip = Balloon.Builder(requireContext()).apply {
            setArrowSize(10)
            setWidthRatio(0.8f)
            setArrowPosition(0.14f)
            setCornerRadius(8f)
            setAlpha(0.95f)
            setTextSize(16f)
            setPadding(8)
            setText(getString(R.string.text_tooltip_refresh))
            setTextColorResource(R.color.text_color)
            setIconDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_reload))
            setBackgroundColorResource(R.color.colorPrimaryLighter)
            setBalloonAnimation(BalloonAnimation.FADE)
            setLifecycleOwner(lifecycleOwner)
        }.build()
        // The 500 ms delay lets the dialog lay out the reload icon before the balloon is aligned
        // below it.
        // The timer is cancelled after its one task, so its thread ends.
        val timer = Timer("SettingUp", false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                // Runs on the timer's own non-daemon thread and aligns the balloon below the view,
                // offset by -8 vertically.
                refreshToolTip.showAlignBottom(view, 0, -8)
                timer.cancel()
            }
        }, 500L)
    }
}
