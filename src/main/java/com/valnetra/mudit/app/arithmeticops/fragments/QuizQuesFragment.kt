/*
 * Shows one arithmetic question with one input box per answer digit and a sketch area, and reports
 * the outcome to a QuizResponseListener. The caller must call setQuesItem and setListener before
 * the view is created. onViewCreated fills the operands and inputs from the model, and the submit
 * and finish buttons use both with !!. A response already stored in the model is put back into the
 * boxes and checked again, so a revisited question shows its earlier result.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.QuizQuestionsModel
import com.valnetra.mudit.app.arithmeticops.databinding.FragmentQuizQuesBinding
import com.valnetra.mudit.app.arithmeticops.databinding.SecondaryBtnLayoutBinding
import com.valnetra.mudit.app.arithmeticops.interfaces.QuizResponseListener
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class QuizQuesFragment: Fragment() {

    //FRAGMENT VARS
    private lateinit var binding: FragmentQuizQuesBinding
    private lateinit var viewModel: ArithmeticViewModel
    private var sketchFragment: SketchFragment? = null

    /**
     * One EditText per answer digit, built by configureInputs. It is assigned only when quesModel
     * is set.
     */
    private lateinit var edtTxtList: List<EditText>

    //QUIZ MODEL
    private var quesModel: QuizQuestionsModel? = null

    //LISTENER
    private var listener: QuizResponseListener? = null


    fun newInstance(): QuizQuesFragment {
        return QuizQuesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentQuizQuesBinding.inflate(layoutInflater)
        viewModel = ViewModelProvider(this).get(ArithmeticViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadQues()
        loadSketchFragment()
    }

    private fun loadQues() {
        //BINDING BTN DATA
        initButtons(binding.layoutSubmit, getString(R.string.txt_submit), R.mipmap.ic_submit)
        binding.layoutSubmit.btnLayout.setOnClickListener {
            viewModel.enableDisableView(binding.layoutSubmit.btnLayout, false)
            val response = viewModel.validateInput(requireContext(), edtTxtList, binding.imgVwResponse, quesModel!!.answer)
            // quesNo counts from 1, so question 1 is reported at index 0. The response is whatever
            // validateInput returns for the digits typed into edtTxtList.
            listener!!.onAnswerSelection(quesModel!!.quesNo-1, response)
        }
        //QUIZ COMPLETION BTN
        binding.fabFinishQuiz.setOnClickListener {
            listener!!.onQuizCompletion()
        }

        //LOADING ANSWER DATA
        quesModel?.let {
            binding.txtVwOperand1.text = it.operand1.toString()
            binding.txtVwOperand2.text = it.operand2.toString()
            binding.txtVwOperator.text = AppUtils.Utils.returnOperator(requireContext(), it.operator)
            // The field count is the length of the answer's string form, so 125 gives three
            // fields. For a negative answer, the minus sign takes one field too.
            edtTxtList = viewModel.configureInputs(requireContext(), binding.responseLayout,
                it.answer.toString().length)

            // -1 marks a question not yet answered. Any other value is shown in the boxes and
            // re-validated so the result image matches the stored answer.
            if(it.userResponse != -1) {
                // Field 0 is the leftmost, so the digits go in as written, right-aligned: 125 fills
                // "1", "2", "5" and 12 in three fields leaves field 0 empty.
                val result = it.userResponse.toString().padStart(edtTxtList.size)
                for(i in 0 until edtTxtList.size) {
                    edtTxtList[i].setText(result[i].toString().trim())
                }
                viewModel.validateInput(requireContext(), edtTxtList, binding.imgVwResponse, it.answer)
            }
        }
        // In onViewCreated this runs before loadSketchFragment, so on a new instance
        // sketchFragment is still null and no canvas is cleared.
        sketchFragment?.clearCanvas()
    }

    /**
     * Styles a shared button layout with the given label and icon, white text and the
     * primary_btn_selector3 background.
     */
    private fun initButtons(layout: SecondaryBtnLayoutBinding, btnTxt: String, iconId: Int) {
        layout.txtVwItem.text = btnTxt
        layout.txtVwItem.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_white))
        layout.btnLayout.setBackgroundResource(R.drawable.primary_btn_selector3)
        layout.imgVwIcon.setImageResource(iconId)
    }

    /************** SETTING FRAGMENTS **************/
    private fun loadSketchFragment() {
        // Puts a new SketchFragment into sketchContainer through childFragmentManager, so the
        // sketch belongs to this fragment. Any exception is printed and otherwise ignored.
        try {
            val fm = childFragmentManager
            val ft = fm.beginTransaction()
            sketchFragment = SketchFragment().newInstance()
            ft.replace(R.id.sketchContainer, sketchFragment!!)
            ft.commit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun setListener(listener: QuizResponseListener) {
        this.listener = listener
    }

    fun setQuesItem(quesModel: QuizQuestionsModel) {
        this.quesModel = quesModel
    }
}
