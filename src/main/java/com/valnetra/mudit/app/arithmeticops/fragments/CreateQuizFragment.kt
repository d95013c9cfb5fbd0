/*
 * Lets the user set up an arithmetic quiz, then runs it one question per page and ends on a
 * completion screen. The settings (operators, digit count, carry mode and question count) live in
 * fields that the setup widgets update. The view model turns them into questions and then into
 * quiz items. A page-number list and previous/next arrows all move one shared currentPage index,
 * and each move swaps a fresh question fragment into quesContainer. Submitting shows a progress
 * dialog and loads an interstitial ad; when the ad loads or fails, the completion fragment is
 * shown and the quiz is marked finished, which changes how back navigation behaves.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import com.valnetra.mudit.app.arithmeticops.MainActivity
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.adapters.QuizPageNoAdapter
import com.valnetra.mudit.app.arithmeticops.constants.AppConstants
import com.valnetra.mudit.app.arithmeticops.constants.QuestionsModel
import com.valnetra.mudit.app.arithmeticops.constants.QuizQuestionsModel
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.databinding.FragmentCreateQuizBinding
import com.valnetra.mudit.app.arithmeticops.interfaces.AdLoadingListener
import com.valnetra.mudit.app.arithmeticops.interfaces.DialogResponseListener
import com.valnetra.mudit.app.arithmeticops.interfaces.ItemSelectionListener
import com.valnetra.mudit.app.arithmeticops.interfaces.QuizResponseListener
import com.valnetra.mudit.app.arithmeticops.prompts.CustomProgressDialog
import com.valnetra.mudit.app.arithmeticops.prompts.WorksheetPreviewDialog
import com.valnetra.mudit.app.arithmeticops.util.AdsUtil
import com.valnetra.mudit.app.arithmeticops.util.AppUtils
import com.valnetra.mudit.app.arithmeticops.util.QuizExitPrompt

/**
 * Hosts the setup form and the running quiz in one layout, switching between them by visibility,
 * and acts as the listener for page selection, answer selection, the exit prompt and ad loading.
 */
class CreateQuizFragment : Fragment(), ItemSelectionListener, QuizResponseListener, DialogResponseListener,
    AdLoadingListener {

    private lateinit var viewModel: CreateQuizViewModel
    private lateinit var binding: FragmentCreateQuizBinding
    private lateinit var cpdPreparing: CustomProgressDialog
    private lateinit var parentView: View

    /**
     * Stays null until startQuiz; onAnswerSelection writes each user response into the item at
     * that position, and the completion fragment receives the same list.
     */
    private var quizQuesList: ArrayList<QuizQuestionsModel>? = null
    /**
     * Zero-based index into quizQuesList, shared by the arrows, the page-number list, loadFragment
     * and enableDisableViews.
     */
    private var currentPage = 0
    /**
     * Set to the list size in startQuiz; enableDisableViews compares currentPage with noOfPages -
     * 1 to find the last page, and loadFragment decrements it when no item exists at currentPage.
     */
    private var noOfPages = 0
    /**
     * Together with isQuizFinished, this decides whether back goes straight to the dashboard or
     * asks for confirmation first.
     */
    private var isQuizStarted = false
    private var isQuizFinished = false
    private var pageNoAdapter: QuizPageNoAdapter? = null
    private var promptDialog: QuizExitPrompt? = null

    // User Selection
    private val opsArr = arrayOf(
        true,  // Default to [+] operator
        false, // [-]
        false, // [*]
        false  // [/]
    )
    private var noOfDigits = 2 // Default numbers of digits is 2
    /**
     * Always a multiple of 5, because the seek bar handler stores progress * 5.
     */
    private var noOfQues = 5 // Default number of questions is 5
    private var isCarry = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and without the container, so the root
        // is returned unattached for the fragment manager to add.
        binding = FragmentCreateQuizBinding.inflate(layoutInflater)
        // Scoped to this fragment, so the view model lives as long as the fragment and not the
        // activity.
        viewModel = ViewModelProvider(this)[CreateQuizViewModel::class.java]
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AppCompatActivity?)?.setSupportActionBar(binding.customToolbar.toolBar)

        // Runs after setSupportActionBar so the toolbar is already the action bar when the view
        // model configures it.
        viewModel.configureToolbarBackPress(binding.customToolbar.toolBar, requireActivity() as AppCompatActivity,
            getString(R.string.txt_quiz), requireContext())

        cpdPreparing = CustomProgressDialog(getString(R.string.txt_preparing))

        // Kept so the back handlers and the exit prompt can navigate from this view later.
        parentView = view
        configureBackPress()
        loadOverflowMenu()
        // These init calls read the default field values to set the initial UI state, so they must
        // run after the fields are initialised and before the user interacts.
        initNoOfQues()
        initOperators()
        initCarryToggle()
        initDigitsRadio()

        binding.layoutStartQuiz.txtVwItem.text = getString(R.string.txt_start_quiz_upper)
        binding.layoutStartQuiz.imgVwIcon.setImageResource(R.mipmap.ic_submit)
        binding.layoutStartQuiz.btnLayout.setOnClickListener {
            // An all-false opsArr gives an empty operator list, so the quiz is blocked with a
            // snackbar instead of generating questions.
            if (viewModel.returnOpsList(opsArr).isEmpty()) {
                AppUtils.Utils.displayLongSnackBar(binding.root, getString(R.string.error_no_operator))
            } else {
                // Reads whatever the user has selected at the moment of the tap.
                val genQuesList = viewModel.generateQuesList(noOfQues, opsArr, isCarry, noOfDigits)
                startQuiz(genQuesList)
            }
        }

        binding.imgVwPrev.setOnClickListener { switchPage(true) }
        binding.imgVwNext.setOnClickListener { switchPage(false) }

        AdsUtil.Utils.loadLargeBannerAd(binding.adView)

        // The worksheet section starts hidden and is set up only when the GENERATE_WORKSHEETS
        // constant is true.
        binding.generateWorkSheetParent.visibility = View.GONE
        if (AppConstants.GENERATE_WORKSHEETS) generateWorksheet()
    }

    /**
     * Sets up the worksheet buttons. The generated list is held in a local variable that the click
     * lambdas capture, so it lives only as long as those listeners.
     */
    private fun generateWorksheet() {
        binding.generateWorkSheetParent.visibility = View.VISIBLE

        // Stays null until the generate button succeeds, so until then the two preview buttons do
        // nothing.
        var questions: ArrayList<QuestionsModel>? = null

        binding.txtVwQuesListHeader.setText(R.string.txt_ques_list_empty)

        binding.generateWorkSheetParent.visibility = View.GONE

        AppUtils.Utils.strokedRoundRectangle(requireContext(), binding.generateWorkSheetParent, 0,
            ContextCompat.getColor(requireContext(), R.color.text_color), 1, 4f)

        binding.generateWorksheet.txtVwItem.text = getString(R.string.txt_generate_ques)
        binding.generateWorksheet.btnLayout.setOnClickListener {
            if (viewModel.returnOpsList(opsArr).isEmpty()) {
                AppUtils.Utils.displayLongSnackBar(binding.root, getString(R.string.error_no_operator))
            } else {
                binding.txtVwQuesListHeader.setText(R.string.txt_ques_list_exists)
                // Each tap replaces the previous list, so both previews always show the most
                // recent generation.
                questions = viewModel.generateQuesList(noOfQues, opsArr, isCarry, noOfDigits)
            }
        }

        binding.worksheetNoAns.txtVwItem.text = getString(R.string.txt_worksheet_no_ans)
        binding.worksheetNoAns.btnLayout.setOnClickListener {
            questions?.let { previewWorksheet(it, false) }
        }

        binding.worksheetAns.txtVwItem.text = getString(R.string.txt_worksheet_ans)
        binding.worksheetAns.btnLayout.setOnClickListener {
            questions?.let { previewWorksheet(it, true) }
        }
    }

    /**
     * The worksheet is built from the noOfDigits value at preview time, not the value in effect
     * when the questions were generated; isAns chooses the version with or without answers.
     */
    private fun previewWorksheet(quesList: ArrayList<QuestionsModel>, isAns: Boolean) {
        val fragment = WorksheetPreviewDialog(quesList, isAns, noOfDigits)
        fragment.show(childFragmentManager, "WorksheetPreviewDialog")
    }

    /**
     * Both the toolbar arrow and the system back action go through onBackPress, so both follow the
     * same quiz-in-progress rule.
     */
    private fun configureBackPress() {
        // Configure toolbar navigation back arrow
        binding.customToolbar.toolBar.setNavigationOnClickListener { onBackPress() }

        // Configure onBackPressedCallback, tied to the view lifecycle so it goes with the view
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPress()
            }
        }
        (activity as MainActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun onBackPress() {
        // Before a quiz starts, or after it finishes, back goes straight to the dashboard; during
        // a quiz it shows an exit prompt whose positive button leads to onPositiveClick.
        if (!isQuizStarted || isQuizFinished) parentView.findNavController().navigate(R.id.dashboardFragment)
        else {
            promptDialog = QuizExitPrompt()
            promptDialog?.displayDialog(requireContext(), this)
        }
    }

    private fun loadOverflowMenu() {
        val provider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_reset_voice, menu)
                // The shared menu resource has a restart item, which this screen hides.
                menu.findItem(R.id.item_restart).isVisible = false
                viewModel.setVoiceIcon(requireContext(), menu.findItem(R.id.item_voice))
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == R.id.item_voice) {
                    val prefs = SharedPrefs(requireContext())
                    // Flips the stored voice preference and then redraws the icon from the new
                    // value, so the icon always matches what is saved.
                    prefs.setVoiceEnabled(!prefs.isVoiceEnabled())
                    viewModel.setVoiceIcon(requireContext(), menuItem)
                    return true
                }
                // Returning false leaves other menu items to other handlers.
                return false
            }
        }
        // Tied to the view lifecycle and the RESUMED state, so the menu is shown only while the
        // fragment is resumed and is removed with the view.
        requireActivity().addMenuProvider(provider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun initNoOfQues() {
        // Set default parameters
        binding.txtVwNo.text = noOfQues.toString()
        // Set before the listener is attached, so no callback fires; that is why txtVwNo is filled
        // in directly above. Progress 1 maps to 5 questions.
        binding.seekbarQues.progress = 1 // Default number of questions is 5

        // Set min value for seek bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) binding.seekbarQues.min = 1

        binding.seekbarQues.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Below API 26 the bar has no min, so 0 goes back to 1, which calls here again.
                if (progress < 1) {
                    seekBar.progress = 1
                    return
                }
                // Example: progress 3 gives 15 questions; progress 1 gives the default of 5.
                binding.txtVwNo.text = (progress * 5).toString()
                noOfQues = progress * 5
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                // Can be used for updating views when user starts tracking touch. Currently not being used
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Can be used for updating views when user stops tracking touch. Currently not being used
            }
        })
    }

    /**
     * Positions 0 to 3 match the order of opsArr: add, minus, multiply, divide.
     */
    private fun initOperators() {
        binding.txtVwOpAdd.setOnClickListener { toggleOperator(it, 0) }
        binding.txtVwOpMinus.setOnClickListener { toggleOperator(it, 1) }
        binding.txtVwOpMultiply.setOnClickListener { toggleOperator(it, 2) }
        binding.txtVwOpDivide.setOnClickListener { toggleOperator(it, 3) }
    }

    private fun toggleOperator(view: View, pos: Int) {
        // Flips the flag and then picks the background from the new value, so each view's
        // highlight matches opsArr.
        opsArr[pos] = !opsArr[pos]
        view.setBackgroundResource(if (opsArr[pos]) R.drawable.round_rectangle_operator_sel else R.drawable.round_rectangle_operator)
    }

    private fun initCarryToggle() {
        AppUtils.Utils.fillRoundRectangle(requireContext(), binding.switchLayout,
            ContextCompat.getColor(requireContext(), R.color.colorAccent), 16f)
        // 1 selects "with carry", 2 selects "without carry"
        binding.txtVwWithCarry.setOnClickListener {
            // The UI is updated before the flag; the same order is used for both options.
            toggleItem(binding.txtVwWithCarry, binding.txtVwWithoutCarry, 1)
            isCarry = true
        }
        binding.txtVwWithoutCarry.setOnClickListener {
            toggleItem(binding.txtVwWithCarry, binding.txtVwWithoutCarry, 2)
            isCarry = false
        }
        // Draws the initial state from isCarry, which defaults to false, so "without carry" starts
        // selected.
        toggleItem(binding.txtVwWithCarry, binding.txtVwWithoutCarry, if (isCarry) 1 else 2)
    }

    /**
     * view1 is always the "with carry" view and view2 the "without carry" view; any selectedItem
     * other than 1 selects view2.
     */
    private fun toggleItem(view1: TextView, view2: TextView, selectedItem: Int) {
        val primaryColor = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        // The selected side gets a white pill with accent text; the other side gets white text on
        // a transparent background.
        if (selectedItem == 1) {
            view1.setTextColor(primaryColor)
            AppUtils.Utils.fillRoundRectangle(requireContext(), view1, Color.WHITE, 16f)
            view2.setTextColor(Color.WHITE)
            view2.setBackgroundColor(Color.TRANSPARENT)
        } else {
            view1.setTextColor(Color.WHITE)
            view1.setBackgroundColor(Color.TRANSPARENT)
            view2.setTextColor(primaryColor)
            AppUtils.Utils.fillRoundRectangle(requireContext(), view2, Color.WHITE, 16f)
        }
    }

    private fun initDigitsRadio() {
        // The radio is checked before the listener is attached, so setting the default does not
        // trigger the listener.
        when (noOfDigits) {
            1 -> binding.radioDigit1.isChecked = true
            2 -> binding.radioDigit2.isChecked = true
            3 -> binding.radioDigit3.isChecked = true
            4 -> binding.radioDigit4.isChecked = true
        }
        // Only the four known radio IDs change noOfDigits; any other ID leaves it as it is.
        binding.radioGrp.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radioDigit1 -> noOfDigits = 1
                R.id.radioDigit2 -> noOfDigits = 2
                R.id.radioDigit3 -> noOfDigits = 3
                R.id.radioDigit4 -> noOfDigits = 4
            }
        }
    }

    private fun startQuiz(quesList: ArrayList<QuestionsModel>) {
        // If the view model returns null, the setup layout stays visible, but the quiz flags are
        // still set and loadFragment finds no question to show.
        quizQuesList = viewModel.returnQuizQuesList(quesList)
        if (quizQuesList != null) {
            noOfPages = quizQuesList!!.size
            pageNoAdapter = QuizPageNoAdapter(requireContext(), quizQuesList!!, currentPage, this)
            binding.recyclerViewItems.adapter = pageNoAdapter
            binding.configLayout.visibility = View.GONE
            binding.quizLayout.visibility = View.VISIBLE
        }
        isQuizStarted = true
        enableDisableViews()
        // Opens the first page with the "next" animation, since currentPage is still 0.
        loadFragment(true)
    }

    /**
     * Listener: When user clicks on any page number item. Loads the respective fragment.
     *
     * @param itemType Type of the item (not being used as of now)
     * @param selectedItem Position of the item clicked
     */
    override fun onItemSelectionListener(itemType: Int, selectedItem: Int) {
        // Tapping the page already shown does nothing. Example: moving from page 2 to 5 sets
        // isNext, so the forward animation plays.
        if (currentPage != selectedItem) {
            val isNext = currentPage < selectedItem
            currentPage = selectedItem
            loadFragment(isNext)
            pageNoAdapter!!.updateCurrentPage(currentPage)
            pageNoAdapter!!.notifyDataSetChanged()
        }
    }

    /**
     * The arrows are disabled at the ends by enableDisableViews, which keeps the incremented or
     * decremented index within the list.
     */
    private fun switchPage(isPrev: Boolean) {
        currentPage = if (isPrev) --currentPage else ++currentPage
        loadFragment(!isPrev)
        pageNoAdapter?.let {
            it.updateCurrentPage(currentPage)
            it.notifyDataSetChanged()
            // Scrolls the page-number list so the new current page is visible.
            binding.recyclerViewItems.scrollToPosition(currentPage)
        }
    }

    private fun loadFragment(isNext: Boolean) {
        // Refreshes the arrow states before showing the page, so they always match the new
        // currentPage.
        enableDisableViews()
        if (quizQuesList != null && quizQuesList!!.size > currentPage) {
            val fragManager = childFragmentManager.beginTransaction()
            // A new question fragment is created for each page and replaces whatever is in
            // quesContainer; this fragment is its listener for answers and submission.
            val quesFragment = QuizQuesFragment().newInstance()
            quesFragment.setListener(this)
            quesFragment.setQuesItem(quizQuesList!![currentPage])
            if (isNext) fragManager.setCustomAnimations(R.anim.next_in_trans, R.anim.next_out_trans)
            else fragManager.setCustomAnimations(R.anim.prev_in_trans, R.anim.prev_out_trans)
            fragManager.replace(R.id.quesContainer, quesFragment)
            fragManager.commit()
        } else noOfPages--
    }

    /**
     * Requires quizQuesList to be non-null; it is called only from the ad callbacks after a quiz
     * has been running.
     */
    private fun loadQuizCompletion() {
        val fragManager = childFragmentManager.beginTransaction()
        val completionFragment = QuizCompletionFragment().newInstance()
        completionFragment.setQuesList(quizQuesList!!)
        fragManager.setCustomAnimations(R.anim.next_in_trans, R.anim.next_out_trans)
        fragManager.replace(R.id.quesContainer, completionFragment)
        fragManager.commit()
    }

    private fun enableDisableViews() {
        // The 0 case is checked first. Example with 5 pages: page 0 disables previous, page 4
        // disables next, and pages 1 to 3 enable both.
        when (currentPage) {
            0 -> {
                // When view is placed at first page of quiz
                enableDisableIcon(enablePrev = false, enableNext = true)
            }
            noOfPages - 1 -> {
                // When view is placed at last page of quiz
                enableDisableIcon(enablePrev = true, enableNext = false)
            }
            else -> {
                // When view is placed on any page of quiz (other than start and end)
                enableDisableIcon(enablePrev = true, enableNext = true)
            }
        }
    }

    private fun enableDisableIcon(enablePrev: Boolean, enableNext: Boolean) {
        binding.imgVwPrev.isEnabled = enablePrev
        // Disabled arrows are dimmed to 40% opacity as well as made unclickable.
        binding.imgVwPrev.alpha = if (enablePrev) 1f else 0.4f
        binding.imgVwNext.isEnabled = enableNext
        binding.imgVwNext.alpha = if (enableNext) 1f else 0.4f
    }

    /**
     * Listener: When user tap on any of the responses available for a question [QuizQuesFragment].
     * Updates the user response in arraylist and paginator.
     *
     * @param position Question position
     * @param userResponse User response (Note: Not the value but, index of the response)
     */
    override fun onAnswerSelection(position: Int, userResponse: Int) {
        // position indexes quizQuesList; userResponse is the index of the chosen option, not its
        // value.
        val quesModel = quizQuesList!![position]
        quesModel.userResponse = userResponse
        quizQuesList!![position] = quesModel

        // Redraws the whole page-number list so it picks up the new response.
        pageNoAdapter!!.notifyDataSetChanged()
    }

    /**
     * Listener: When user submits the quiz [QuizQuesFragment].
     */
    override fun onQuizCompletion() {
        // Starts the ad load with this fragment as its listener; the progress dialog stays open
        // until onAdLoaded or onAdFailure dismisses it.
        AdsUtil.Utils.loadInterstitialAd(requireContext(), requireActivity(), this)
        cpdPreparing.show(childFragmentManager, "PreparingDialog")
    }

    //******************************************************************************************************************
    // Various DialogFragments

    // QuizExitPrompt Dialog (positive click)
    override fun onPositiveClick() {
        // Leaves the quiz without saving responses.
        parentView.findNavController().navigate(R.id.dashboardFragment)
    }

    //******************************************************************************************************************

    // Listener of the ads
    override fun onAdLoaded() {
        // Dismisses the dialog, hides the top bar and marks the quiz finished so back no longer
        // prompts, then shows the results.
        cpdPreparing.dismissDialog()
        binding.layoutTopBar.visibility = View.GONE
        isQuizFinished = true
        loadQuizCompletion()
    }

    /**
     * Does the same as a successful load, so a failed ad still leads to the completion screen.
     */
    override fun onAdFailure() {
        cpdPreparing.dismissDialog()
        binding.layoutTopBar.visibility = View.GONE
        isQuizFinished = true
        loadQuizCompletion()
    }

    override fun onAdCompleted() {
    }
}
