/*
 * Shows one arithmetic question at a time, collects the answer through a row of digit inputs, and
 * checks it, with a sketch pad in a child fragment for working out. onCreate reads the operation
 * from the arguments. onViewCreated then sets up the toolbar, overflow menu, first question,
 * sketch pad, buttons and operation tabs. generateQuestion replaces quesModel and edtTxtList
 * together, and the submit, reset, explanation and menu handlers read both. Switching tabs,
 * pressing next, or dismissing the settings dialog all reset the inputs before generating a new
 * question; the view model does the generating, input layout and validation.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.AppConstants
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.QuestionsModel
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.databinding.FragmentArithmeticBinding
import com.valnetra.mudit.app.arithmeticops.databinding.SecondaryBtnLayoutBinding
import com.valnetra.mudit.app.arithmeticops.interfaces.DialogDismissListener
import com.valnetra.mudit.app.arithmeticops.prompts.ExplanationDialog
import com.valnetra.mudit.app.arithmeticops.prompts.SettingsDialog
import com.valnetra.mudit.app.arithmeticops.util.AppUtils
import com.google.android.material.tabs.TabLayout

/**
 * Implements DialogDismissListener so that SettingsDialog, which gets this fragment as its first
 * argument, can ask for a fresh question when it closes.
 */
class ArithmeticFragment : Fragment(), DialogDismissListener {

    private lateinit var binding: FragmentArithmeticBinding
    /**
     * Holds Addition until onCreate maps the argument; tab selection then changes it, and
     * generation, the title and the settings dialog read it.
     */
    private var arithmeticOp: ArithmeticOps = ArithmeticOps.Addition
    /**
     * Null until loadSketchFragment runs; the first generateQuestion call happens before that, so
     * its safe-call clearCanvas does nothing.
     */
    private var sketchFragment: SketchFragment? = null

    private lateinit var quesModel: QuestionsModel
    /**
     * Rebuilt on every question with one box per character of the answer.
     */
    private lateinit var edtTxtList: List<EditText>
    private lateinit var viewModel: ArithmeticViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The OP_ADDITION fallback applies only when no arguments bundle exists; a bundle without
        // the PARAM_OPERATION key makes getInt return 0 instead.
        val operation = this.arguments?.getInt(AppConstants.PARAM_OPERATION) ?: AppConstants.OP_ADDITION
        viewModel = ViewModelProvider(this)[ArithmeticViewModel::class.java]
        arithmeticOp = viewModel.returnEnumOp(operation)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates with the fragment's own layoutInflater and no parent container, ignoring the
        // inflater and container passed in.
        binding = FragmentArithmeticBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.customToolbar.toolBar)

        AppUtils.configureToolbarBackPress(binding.customToolbar.toolBar, binding.root, requireActivity() as AppCompatActivity,
            viewModel.returnOperationStr(requireContext(), this.arithmeticOp), requireContext(), R.id.dashboardFragment)

        loadOverflowMenu()
        // Must run before the tabs and button clicks are set up, because their handlers read the
        // lateinit quesModel and edtTxtList.
        generateQuestion()
        loadSketchFragment()

        initButton(binding.layoutNextQues, "", R.mipmap.ic_next, false)
        initButton(binding.layoutSubmit, getString(R.string.txt_submit), R.mipmap.ic_submit, true)

        binding.tabLayout.setupTabs(requireContext())

        binding.imgVwSettings.setOnClickListener {
            SettingsDialog(this, this.arithmeticOp).show(childFragmentManager, "InformationBottomSheet")
        }
        binding.imgVwExplanation.setOnClickListener {
            ExplanationDialog(quesModel).show(childFragmentManager, "ExplanationDialog")
        }
    }

    private fun TabLayout.setupTabs(ctx: Context) {
        addTab(this.newTab().setText(ctx.getString(R.string.txt_add)))
        addTab(newTab().setText(ctx.getString(R.string.txt_minus)))
        addTab(newTab().setText(ctx.getString(R.string.txt_multi)))
        addTab(newTab().setText(ctx.getString(R.string.txt_div)))

        // The tab listener is added only after this call, so setting the default tab here does not
        // trigger onTabSelected or a second question.
        viewModel.setDefaultTabPos(this, arithmeticOp)

        addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Positions follow the addTab order above; any other position leaves arithmeticOp
                // unchanged.
                when (tab.position) {
                    0 -> arithmeticOp = ArithmeticOps.Addition
                    1 -> arithmeticOp = ArithmeticOps.Subtraction
                    2 -> arithmeticOp = ArithmeticOps.Multiplication
                    3 -> arithmeticOp = ArithmeticOps.Division
                }
                updateTitle()
                // Clears the old answer state before generateQuestion replaces edtTxtList with new
                // boxes.
                viewModel.resetInputs(binding.imgVwResponse, edtTxtList, binding.layoutSubmit.btnLayout)
                generateQuestion()
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun updateTitle() {
        // requireContext throws IllegalStateException if the fragment is detached; the catch only
        // prints the stack trace.
        try {
            binding.customToolbar.toolBar.title = viewModel.returnOperationStr(requireContext(), this.arithmeticOp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun generateQuestion() {
        this.quesModel = viewModel.generateQues(requireContext(), this.arithmeticOp)
        // Box count is the length of the answer's string form, e.g. 42 gives 2 boxes and -7 gives
        // "-7", also 2.
        edtTxtList = viewModel.configureInputs(requireContext(),
            binding.responseLayout, this.quesModel.response.toString().length)
        // Focus starts on the last box.
        edtTxtList[edtTxtList.size-1].requestFocus()

        binding.txtVwOperand1.text = quesModel.operand1.toString()
        binding.txtVwOperand2.text = quesModel.operand2.toString()
        binding.txtVwOperator.text = AppUtils.returnOperator(requireContext(), this.arithmeticOp)

        sketchFragment?.clearCanvas()
    }

    private fun loadOverflowMenu() {
        // Bound to viewLifecycleOwner at RESUMED, so the items show only while the view is resumed
        // and the provider goes away with the view.
        requireActivity().addMenuProvider(object: MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_reset_voice, menu)
                viewModel.setVoiceIcon(requireContext(), menu.findItem(R.id.item_voice))
            }
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when(menuItem.itemId) {
                    R.id.item_restart -> { viewModel.resetInputs(binding.imgVwResponse, edtTxtList, binding.layoutSubmit.btnLayout); return true }
                    R.id.item_voice -> { val sharedPrefs = SharedPrefs(requireContext())
                        // Flips the stored voice flag, then redraws the icon from the new value.
                        sharedPrefs.setVoiceEnabled(!sharedPrefs.isVoiceEnabled())
                        viewModel.setVoiceIcon(requireContext(), menuItem); return true }
                }
                // Returning false leaves unknown items to other menu providers.
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun initButton(layout: SecondaryBtnLayoutBinding, txt: String, iconId: Int, isSubmit: Boolean) {
        layout.txtVwItem.text = txt
        // An empty label is hidden, which makes the next button icon-only.
        if(txt.isEmpty()) layout.txtVwItem.visibility = View.GONE
        layout.txtVwItem.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        layout.btnLayout.setBackgroundResource(R.drawable.primary_btn_selector3)
        layout.imgVwIcon.setImageResource(iconId)

        layout.btnLayout.setOnClickListener {
            if(isSubmit) {
                // Submit is disabled before the answer is checked; every reset call in this class
                // passes this same button to resetInputs.
                viewModel.enableDisableView(binding.layoutSubmit.btnLayout, false)
                viewModel.validateInput(requireContext(), edtTxtList, binding.imgVwResponse, quesModel.response)

            }
            else {
                viewModel.resetInputs(binding.imgVwResponse, edtTxtList, binding.layoutSubmit.btnLayout)
                generateQuestion()
            }
        }
    }

    private fun loadSketchFragment() {
        try {
            val fm = childFragmentManager.beginTransaction()
            // newInstance is called on a freshly built SketchFragment, and its result becomes the
            // hosted child.
            sketchFragment = SketchFragment().newInstance()
            fm.replace(R.id.sketchContainer, sketchFragment!!)
            fm.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Called when the settings dialog closes, so the next question is built after any settings
     * change.
     */
    override fun onDialogDismiss() { viewModel.resetInputs(binding.imgVwResponse, edtTxtList, binding.layoutSubmit.btnLayout); generateQuestion() }
}
