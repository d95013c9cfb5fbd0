/*
 * Shows one arithmetic question as a bottom-anchored dialog and walks through its solution column
 * by column, with each operand, carry and result digit in its own TextView and a spoken narration
 * alongside. onViewCreated builds an HTML header, then sends Division to a plain left-to-right
 * layout and every other operator to the column method. The column method fills four parallel
 * value lists and four view lists, indexed from the rightmost column. generateVo or
 * generateVoForMinus then reads those lists in the same order to build the narration text and
 * schedule each view's fade-in. isMinus has to be set before any views are built, and the
 * TextToSpeech handle is kept so onPause can stop it.
 */
package com.valnetra.mudit.app.arithmeticops.prompts

import android.graphics.Color
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.QuestionsModel
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.databinding.DialogExplanationBinding
import com.valnetra.mudit.app.arithmeticops.util.AdTypes
import com.valnetra.mudit.app.arithmeticops.util.AdsUtil
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class ExplanationDialog() : DialogFragment() {

    // Kept in the arguments, so the dialog that the framework re-creates (after a rotation, say)
    // explains the same question.
    constructor(quesModel: QuestionsModel) : this() {
        arguments = bundleOf("QuesModel" to quesModel)
    }

    /**
     * Read on first access, so it must not be touched before arguments exist; requireArguments
     * throws when the dialog was made with the no-argument constructor and never given the bundle.
     * The cast needs the bundleOf entry to have been stored as a Serializable.
     */
    private val quesModel by lazy { requireArguments().getSerializable("QuesModel") as QuestionsModel }

    private lateinit var binding: DialogExplanationBinding

    /**
     * Per-step values, with index 0 for the rightmost column. arrOutput keeps the whole step
     * result (12 for 7 + 5, not 2), and arrCarry keeps the carry out of the step, or for
     * subtraction the borrowed-into value. A final carry adds one extra entry to both, which
     * generateVo detects by comparing sizes.
     */
    private val arrOp1 = mutableListOf<String>()
    private val arrOp2 = mutableListOf<String>()
    private val arrOutput = mutableListOf<String>()
    private val arrCarry = mutableListOf<Int>()

    /**
     * Same step order as the value lists, while the layouts hold the views reversed because each
     * is inserted at index 0. The operand lists skip steps that had no digit; the output and carry
     * lists get one view per step, plus one for a final carry.
     */
    private val txtVwArrOp1 = mutableListOf<TextView>()
    private val txtVwArrOp2 = mutableListOf<TextView>()
    private val txtVwArrOutput = mutableListOf<TextView>()
    private val txtVwArrCarry = mutableListOf<TextView>()

    private var tts: TextToSpeech? = null

    /**
     * Read by setCarryLayoutParams and by both view builders, so it must be set before either
     * explanation method runs.
     */
    private var isMinus = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogExplanationBinding.inflate(inflater)

        dialog!!.window?.setBackgroundDrawableResource(R.drawable.round_rectangle)
        dialog!!.window?.setGravity(Gravity.BOTTOM)

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // 96% of the screen width, truncated: a 1080-pixel screen gives 1036 pixels. The height
        // wraps the content.
        val width = (resources.displayMetrics.widthPixels * 0.96).toInt()
        dialog!!.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The header is HTML: each label is followed by its bold value and a <br>.
        val initStr = returnInitValue()
        AppUtils.loadHtmlTxt(binding.txtVwInitValues, initStr)

        binding.imgVwClose.setOnClickListener {
            dismiss()
        }

        // Division gets its own left-to-right layout; every other operator goes through the column
        // method.
        isMinus = quesModel.operator == ArithmeticOps.Subtraction
        if (quesModel.operator == ArithmeticOps.Division) {
            loadExplanationDivide()
        } else {
            loadExplanation()
        }

        val sharedPrefs = SharedPrefs(requireContext())
        // Only the warning row depends on the preference; the narration below is still built and
        // passed to speakText.
        binding.voiceDisabledLayout.isVisible = sharedPrefs.isVoiceEnabled().not()

        AppUtils.strokedRoundRectangle(
            requireContext(),
            binding.voiceDisabledLayout,
            Color.TRANSPARENT,
            ContextCompat.getColor(requireContext(), R.color.error_color),
            2,
            16f
        )

        AdsUtil.loadAd(requireContext(), binding.adContainerView, AdTypes.Native)
    }

    /**
     * Besides returning the header, this fills txtVwOperator with the operator text. Any operator
     * other than the four listed keeps the generic operand labels. For 12 + 5 the header reads:
     * the first addend label, bold 12, a break, the second addend label, bold 5, a break, then the
     * operator label with the bold symbol.
     */
    private fun returnInitValue(): String {
        val op = AppUtils.returnOperator(requireContext(), quesModel.operator)
        binding.txtVwOperator.text = op

        var op1Str = getString(R.string.txt_operand1)
        var op2Str = getString(R.string.txt_operand2)
        when (quesModel.operator) {
            ArithmeticOps.Addition -> {
                op1Str = getString(R.string.txt_addend1)
                op2Str = getString(R.string.txt_addend2)
            }

            ArithmeticOps.Subtraction -> {
                op1Str = getString(R.string.txt_minuend)
                op2Str = getString(R.string.txt_subtrahend)
            }

            ArithmeticOps.Multiplication -> {
                op1Str = getString(R.string.txt_multiplicand)
                op2Str = getString(R.string.txt_multiplier)
            }

            ArithmeticOps.Division -> {
                op1Str = getString(R.string.txt_dividend)
                op2Str = getString(R.string.txt_divisor)
            }

            else -> {}
        }

        return "$op1Str<b>${quesModel.operand1}</b><br>" +
                "$op2Str<b>${quesModel.operand2}</b><br>" +
                "${getString(R.string.txt_operator)}<b>$op</b><br>"
    }

    private fun loadExplanation() {
        val firstNumber = quesModel.operand1.toString()
        val secondNumber = quesModel.operand2.toString()
        // Width of the longer operand. For 475 and 38 this gives 3, so 38 is handled as " 38".
        val maxLength = if (firstNumber.length > secondNumber.length) {
            firstNumber.length
        } else {
            secondNumber.length
        }
        var carry = 0
        setCarryLayoutParams()
        // Positions run from maxLength - 1 down to 0 over both numbers right-aligned, so each step
        // takes digits of the same place. A position left of a number's first digit gives an empty
        // digit. Inserting views at index 0 puts later steps to the left of earlier ones.
        for (i in maxLength - 1 downTo 0) {
            // padStart pads with spaces and trim turns a space into "", so for " 38" position 0
            // gives an empty op2.
            var op1 = firstNumber.padStart(maxLength)[i].toString().trim()
            var op2 = secondNumber.padStart(maxLength)[i].toString().trim()
            var isBorrowed = false
            var txtView: TextView

            if (op1.isNotEmpty()) {
                txtView = returnTxtView(op1)
                binding.layoutOp1.addView(txtView, 0)
                txtVwArrOp1.add(txtView)
            } else {
                // A missing first-operand digit counts as 0 in the arithmetic but gets no view.
                op1 = "0"
            }
            // A borrow pending from the previous column lowers this digit by one, and a 0 becomes
            // -1, which then borrows again. In 100 - 1 the tens digit becomes -1 and borrows to 9,
            // and the hundreds digit drops to 0.
            if (isMinus) {
                if (op1.isNotEmpty() && carry > 0) {
                    op1 = (op1.toInt() - 1).toString()
                    isBorrowed = true
                }
            }
            if (op2.isNotEmpty()) {
                txtView = returnTxtView(op2)
                binding.layoutOp2.addView(txtView, 0)
                txtVwArrOp2.add(txtView)
            } else {
                // A one-digit multiplier multiplies every digit; otherwise a missing digit is 0.
                op2 = if (quesModel.operator == ArithmeticOps.Multiplication) secondNumber[0].toString() else "0"
            }
            arrOp1.add(op1)
            arrOp2.add(op2)

            var result: Int

            if (isMinus) {
                // For subtraction the carry holds the borrowed-into value of the digit
                val directResult = AppUtils.evaluateInput(op1, op2, quesModel.operator)
                result = directResult
                if (directResult < 0) {
                    // Borrowing adds 10 to the digit. In 52 - 17 the units give 2 - 7 = -5, so the
                    // result is 12 - 7 = 5 and carry becomes 12. That carry stays set and lowers
                    // the tens digit on the next step.
                    result = AppUtils.evaluateInput(
                        (op1.toInt() + 10).toString(),
                        op2,
                        quesModel.operator
                    )
                    carry = op1.toInt() + 10
                } else {
                    if (isBorrowed) {
                        // The lowered digit is kept in carry only for display: in 52 - 17 the tens
                        // step shows 4 above the 5. A digit lowered to 0 leaves carry at 0, so
                        // nothing is shown.
                        carry = op1.toInt()
                    } else {
                        carry = 0
                    }
                }
                // The difference is shown whole; after any borrow it falls between 0 and 9.
                txtView = returnTxtView(result.toString())
                txtVwArrOutput.add(txtView)
                binding.layoutOutput.addView(txtView, 0)

                val carryTxtView =
                    if (carry > 0) returnTxtView(carry.toString()) else returnEmptyTxtView()
                if (carry > 0) {
                    // Highlights the first-operand view added last, the one for this step,
                    // whenever a borrowed or lowered value is shown above it.
                    txtVwArrOp1[txtVwArrOp1.size - 1].setBackgroundResource(R.drawable.edit_text_bg_incorrect)
                }
                binding.layoutCarry.addView(carryTxtView, 0)
                txtVwArrCarry.add(carryTxtView)
                // The reset happens only after the carry view is built, so a lowered digit stays
                // visible while the next step sees no pending borrow. A zero direct difference
                // borrowed nothing either, so it clears carry too.
                if (directResult >= 0) {
                    carry = 0
                }
            } else {
                // Incoming carry plus this column's sum or product. For 475 + 38: 5 + 8 = 13 shows
                // 3 and carries 1, then 1 + 7 + 3 = 11 shows 1, then 1 + 4 + 0 = 5, giving 513.
                result = carry + AppUtils.evaluateInput(op1, op2, quesModel.operator)
                txtView = returnTxtView((result % 10).toString())
                binding.layoutOutput.addView(txtView, 0)
                txtVwArrOutput.add(txtView)

                // This view shows the carry coming into the column, because it is built before
                // carry is updated; with no carry, a blank placeholder keeps the slot.
                val carryTxtView =
                    if (carry > 0) returnTxtView(carry.toString()) else returnEmptyTxtView()
                binding.layoutCarry.addView(carryTxtView, 0)
                txtVwArrCarry.add(carryTxtView)
                // Integer division keeps every higher digit: for 475 × 3 the tens step gives 1 +
                // 21 = 22, so 2 is carried.
                carry = if (result >= 10) result / 10 else 0
            }

            // For subtraction this stores 0 for a step that only lowered a digit, because carry
            // was reset above. Only columns that borrowed keep a positive entry.
            arrOutput.add(result.toString())
            arrCarry.add(carry)
        }
        // A leftover carry becomes a new leftmost column in both the carry and output rows. 475 ×
        // 3 ends with carry 1, so the output reads 1425.
        if (isMinus.not() && carry != 0) {
            var txtView = returnTxtView(carry.toString())
            binding.layoutCarry.addView(txtView, 0)
            txtVwArrCarry.add(txtView)

            txtView = returnTxtView(carry.toString())
            binding.layoutOutput.addView(txtView, 0)
            txtVwArrOutput.add(txtView)

            arrOutput.add(carry.toString())
            arrCarry.add(carry)
        }

        if (isMinus) {
            generateVoForMinus()
        } else {
            generateVo()
        }
    }

    private fun loadExplanationDivide() {
        val firstNumber = quesModel.operand1.toString()
        val secondNumber = quesModel.operand2.toString()
        val output = quesModel.response.toString()

        val maxLength = if (firstNumber.length > secondNumber.length) {
            firstNumber.length
        } else {
            secondNumber.length
        }

        // Positions run left to right up to maxLength inclusive, so the answer can show one
        // character more than the longer operand.
        for (i in 0..maxLength) {
            val op1 = (if (i < firstNumber.length) firstNumber[i] else "").toString()
            val op2 = (if (i < secondNumber.length) secondNumber[i] else "").toString()
            val op = (if (i < output.length) output[i] else "").toString()

            if (op1.isNotEmpty()) {
                binding.layoutOp1.addView(returnTxtView(op1))
            }

            if (op2.isNotEmpty()) {
                binding.layoutOp2.addView(returnTxtView(op2))
            }

            if (op.isNotEmpty()) {
                binding.layoutOutput.addView(returnTxtView(op))
            }
        }

        // Whole rows fade in one after another, with delays of 1500, 2500 and 3500 passed to
        // displayFadeView.
        AppUtils.displayFadeView(binding.layoutOp1, 1500)
        AppUtils.displayFadeView(binding.layoutOp2, 2500)
        AppUtils.displayFadeView(binding.layoutOutput, 3500)

        // The %V1, %V2 and %OUT placeholders are filled with the two operands and the response.
        var text = getString(R.string.desc_vo20)
        text = text.replace("%V1", firstNumber)
        text = text.replace("%V2", secondNumber)
        text = text.replace("%OUT", output)
        tts = AppUtils.speakText(requireContext(), text)
    }

    /**
     * Subtraction anchors the carry row at the end and other operators at the start. Margins are
     * dimen_8 on the left, right and bottom.
     */
    private fun setCarryLayoutParams() {
        val dimension = resources.getDimension(R.dimen.dimen_8).toInt()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        if (isMinus) {
            layoutParams.gravity = Gravity.END
        } else {
            layoutParams.gravity = Gravity.START
        }
        layoutParams.setMargins(dimension, 0, dimension, dimension)
        binding.layoutCarry.layoutParams = layoutParams
    }

    private fun returnTxtView(inputStr: String): TextView {
        // Styled with ExpTextStyle through a ContextThemeWrapper over the activity.
        val textView = TextView(ContextThemeWrapper(activity, R.style.ExpTextStyle))
        textView.text = inputStr
        textView.gravity = Gravity.CENTER

        if (isMinus) {
            // Two ems minimum keeps a borrowed value such as 12 as wide as a single digit, so the
            // columns line up.
            textView.minEms = 2
        }

        val marginLeft = resources.getDimension(R.dimen.dimen_8).toInt()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(marginLeft, 0, 0, 0)
        textView.layoutParams = layoutParams

        return textView
    }

    /**
     * Blank twin of returnTxtView with the same margin and width rule, so a column without a carry
     * keeps its slot in the carry row above its digits.
     */
    private fun returnEmptyTxtView(): TextView {
        val textView = TextView(ContextThemeWrapper(activity, R.style.EmptyExpTextStyle))
        textView.gravity = Gravity.CENTER

        if (isMinus) {
            textView.minEms = 2
        }

        val marginLeft = resources.getDimension(R.dimen.dimen_8).toInt()
        val layoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(marginLeft, 0, 0, 0)
        textView.layoutParams = layoutParams

        return textView
    }

    /**
     * Builds one narration from the per-step lists and schedules every view. Each step advances
     * time by 4000, plus 1500 when it carries out.
     */
    private fun generateVo() {
        var fullVo = getString(R.string.desc_vo1)
        var time = 2000
        for (i in arrOp1.indices) {
            var carryDelay = 0
            var isCarry = false

            if (i > 0) {
                fullVo += getString(R.string.desc_vo4)
            }
            fullVo += getString(R.string.desc_vo2)
                .replace("%OP", returnOperator())
                .replace("%V1", arrOp1[i])
                .replace("%V2", arrOp2[i])
            // arrCarry[i - 1] is the carry into this step, so it is spoken and the output waits
            // 3000 instead of 2000.
            if (i > 0 && arrCarry[i - 1] > 0) {
                isCarry = true
                fullVo += getString(R.string.desc_vo6).replace("%C", arrCarry[i - 1].toString())
            }
            fullVo += getString(R.string.desc_vo7).replace("%OUT", arrOutput[i])
            if (arrCarry[i] > 0) {
                fullVo += getString(R.string.desc_vo3).replace("%C", arrCarry[i].toString())
                carryDelay = 1500
            }

            // A step with no first or second digit added no view for it, so these lists can be
            // shorter than arrOp1.
            if (i < txtVwArrOp1.size) {
                AppUtils.displayFadeView(txtVwArrOp1[i], time)
            }
            if (i < txtVwArrOp2.size) {
                AppUtils.displayFadeView(txtVwArrOp2[i], time + 500)
            }
            AppUtils.displayFadeView(
                txtVwArrOutput[i], time + if (isCarry) {
                    3000
                } else {
                    2000
                }
            )

            // The carry view above the next column holds this step's carry out. For the last step
            // it exists only when a final carry added the extra view.
            if (i + 1 < txtVwArrCarry.size) {
                AppUtils.displayFadeView(txtVwArrCarry[i + 1], time + 3500)
            }
            // For 475 + 38, step 0 shows its digits at 2000 and 2500, its output at 4000 and the
            // carry above the tens at 5500, and time moves to 7500.
            time += 4000 + carryDelay
        }
        // An extra output entry means a final carry; its view appears 1000 before the time a
        // further step would have started.
        if (arrOutput.size > arrOp1.size) {
            AppUtils.displayFadeView(txtVwArrOutput[arrOutput.size - 1], time - 1000)
        }
        // The answer spoken at the end comes from response, not from the digits computed above.
        fullVo += getString(R.string.desc_vo5) + quesModel.response

        tts = AppUtils.speakText(requireContext(), fullVo)
    }

    /**
     * Borrowing steps are narrated with the borrowed-into value from arrCarry (12 in 52 - 17);
     * other steps use the possibly lowered digit from arrOp1. Each subtraction step added exactly
     * one carry view and one output view, so those lists are indexed directly.
     */
    private fun generateVoForMinus() {
        var fullVo = getString(R.string.desc_vo10)
        var time = 1500
        for (i in arrOp1.indices) {
            // True only for columns that borrowed, since columns that only lowered a digit stored
            // 0.
            val isBorrowed = arrCarry[i] > 0
            if (i > 0) {
                fullVo += getString(R.string.desc_vo13)
            }
            if (isBorrowed) {
                fullVo += getString(R.string.desc_vo11)
            }
            fullVo += getString(R.string.desc_vo12)
                .replace("%V1", "${(if (isBorrowed) arrCarry else arrOp1)[i]}")
                .replace("%V2", arrOp2[i]) +
                getString(R.string.desc_vo14).replace("%OUT", arrOutput[i])
            // A shorter subtrahend added no view for its missing digits, as in generateVo.
            if (isBorrowed) {
                // The borrowed value appears first, then the first digit, the second digit and the
                // answer, and this step takes 1000 longer. In 52 - 17 the units appear at 1500,
                // 2000, 3000 and 4500, and the tens step starts at 7000.
                AppUtils.displayFadeView(txtVwArrCarry[i], time)
                AppUtils.displayFadeView(txtVwArrOp1[i], time + 500)
                if (i < txtVwArrOp2.size) AppUtils.displayFadeView(txtVwArrOp2[i], time + 1500)
                AppUtils.displayFadeView(txtVwArrOutput[i], time + 3000)
                time += 1000
            } else {
                // Without a borrow the second digit appears before the first.
                AppUtils.displayFadeView(txtVwArrCarry[i], time)
                AppUtils.displayFadeView(txtVwArrOp1[i], time + 1500)
                if (i < txtVwArrOp2.size) AppUtils.displayFadeView(txtVwArrOp2[i], time + 500)
                AppUtils.displayFadeView(txtVwArrOutput[i], time + 3000)
            }
            time += 4500
        }
        fullVo += getString(R.string.desc_vo15) + quesModel.response

        tts = AppUtils.speakText(requireContext(), fullVo)
    }

    override fun onPause() {
        super.onPause()
        // Stops speech when the dialog leaves the foreground; tts is null until a narration has
        // started.
        tts?.stop()
    }

    /**
     * Gives the word for desc_vo2's %OP placeholder; Addition and any other unlisted operator
     * share desc_vo_op1.
     */
    private fun returnOperator(): String {
        return when (quesModel.operator) {
            ArithmeticOps.Subtraction -> {
                getString(R.string.desc_vo_op2)
            }

            ArithmeticOps.Multiplication -> {
                getString(R.string.desc_vo_op3)
            }

            else -> {
                getString(R.string.desc_vo_op1)
            }
        }
    }
}
