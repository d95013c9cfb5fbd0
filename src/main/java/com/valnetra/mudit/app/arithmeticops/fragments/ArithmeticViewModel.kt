/*
 * Runs a single-question arithmetic screen. It maps an operation code to ArithmeticOps, selects
 * the matching tab and asks QuestionsUtil for a question, using the carry and digit-count settings
 * read from SharedPrefs. configureInputs fills a LinearLayout with one single-character numeric
 * EditText per digit and moves focus toward the front of the list as digits are typed.
 * validateInput joins the boxes' text in list order into an integer, compares it with the expected
 * response, speaks and shows the result, and disables the boxes. resetInputs re-enables the boxes
 * and hides the result image so another answer can be entered.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.AppConstants
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.NoOfDigits
import com.valnetra.mudit.app.arithmeticops.constants.QuestionsModel
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.util.AppUtils
import com.valnetra.mudit.app.arithmeticops.util.QuestionsUtil
import com.google.android.material.tabs.TabLayout

class ArithmeticViewModel: ViewModel() {

    /**
     * A new SharedPrefs is built on each call, so the icon follows whatever voice setting is
     * stored at that moment.
     */
    fun setVoiceIcon(ctx: Context, menuItem: MenuItem) {
        val sharedPrefs = SharedPrefs(ctx)
        if (sharedPrefs.isVoiceEnabled())
            menuItem.setIcon(R.mipmap.ic_speak)
        else
            menuItem.setIcon(R.mipmap.ic_mute)
    }

    /**
     * Codes OP_ADDITION to OP_DIVISION map to the four operations. Any other code falls back to Addition.
     */
    fun returnEnumOp(operation: Int): ArithmeticOps {
        return when(operation) {
            AppConstants.OP_ADDITION -> ArithmeticOps.Addition
            AppConstants.OP_SUBTRACTION -> ArithmeticOps.Subtraction
            AppConstants.OP_MULTIPLICATION -> ArithmeticOps.Multiplication
            AppConstants.OP_DIVISION -> ArithmeticOps.Division
            else -> ArithmeticOps.Addition
        }
    }

    fun returnOperationStr(ctx: Context, operation: ArithmeticOps): String {
        return when(operation) {
            ArithmeticOps.Addition -> ctx.getString(R.string.operation_add)
            ArithmeticOps.Subtraction -> ctx.getString(R.string.operation_minus)
            ArithmeticOps.Multiplication -> ctx.getString(R.string.operation_multi)
            ArithmeticOps.Division -> ctx.getString(R.string.operation_div)
        }
    }

    /**
     * The layout must hold at least four tabs in the order Addition, Subtraction, Multiplication,
     * Division; a missing tab makes getTabAt return null and the !! throws.
     */
    fun setDefaultTabPos(tabLayout: TabLayout, arithmeticOp: ArithmeticOps) {
        when(arithmeticOp) {
            ArithmeticOps.Addition -> {
                tabLayout.getTabAt(0)!!.select()
            }
            ArithmeticOps.Subtraction -> {
                tabLayout.getTabAt(1)!!.select()
            }
            ArithmeticOps.Multiplication -> {
                tabLayout.getTabAt(2)!!.select()
            }
            ArithmeticOps.Division -> {
                tabLayout.getTabAt(3)!!.select()
            }
        }
    }

    /**
     * Joins the box texts in list order, so boxes "4" and "2" give "42" and then 42. An empty box
     * adds nothing to the string. An all-empty or non-numeric string makes toInt throw, and the
     * catch turns that into -1.
     */
    private fun returnEdtTxtValue(edtTxtList: List<EditText>): Int {
        return try {
            var value = ""
            for (num in edtTxtList)
                value += num.text.toString().trim()
            value.trim().toInt()
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * Disabled views are drawn at AppConstants.DULL_ALPHA so that their state can be seen.
     */
    fun enableDisableView(view: View, isEnabled: Boolean) {
        view.isEnabled = isEnabled
        view.alpha = if (isEnabled) 1f else AppConstants.DULL_ALPHA
    }

    /**
     * Carry and digit count are read from preferences on every call; a stored digit count outside
     * 1–4 falls back to one digit.
     */
    fun generateQues(ctx: Context, arithmeticOp: ArithmeticOps): QuestionsModel {
        val sharedPrefs = SharedPrefs(ctx)
        return QuestionsUtil(sharedPrefs.isCarry(),
            returnNoOfDigitsEnum(sharedPrefs.getNoOfDigits())).generateQuestion(arithmeticOp)
    }

    /**
     * Clears earlier boxes first so repeated calls do not stack inputs. The returned list keeps
     * the order the boxes were added in, and returnEdtTxtValue reads digits in that same order.
     */
    fun configureInputs(ctx: Context, inputLayout: LinearLayout, noOfDigitsInt: Int) : List<EditText> {
        inputLayout.removeAllViews()
        val padding8 = ctx.resources.getDimension(R.dimen.dimen_8).toInt()
        val padding16 = ctx.resources.getDimension(R.dimen.dimen_16).toInt()

        val edtTxtList: MutableList<EditText> = mutableListOf()
        for (it in 0 until noOfDigitsInt) {
            val editText = EditText(ctx)
            edtTxtList.add(editText)
            editText.setTextColor(ContextCompat.getColor(ctx, R.color.text_color))
            editText.gravity = Gravity.CENTER
            // getDimension gives pixels, so the size is set in pixels and not scaled again.
            editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ctx.resources.getDimension(R.dimen.input_txt_size))
            editText.setPadding(padding16, padding8, padding16, padding8)
            editText.inputType = InputType.TYPE_CLASS_NUMBER   //Setting keyboard to be numeric only
            setInputWidth(editText)
            editText.setBackgroundResource(R.drawable.edit_text_bg_default)
            val layoutEdt = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            // Only a left margin is set, which puts a gap between neighbouring boxes.
            layoutEdt.setMargins(padding8, 0, 0, 0)
            inputLayout.addView(editText, layoutEdt)
        }
        // Watchers are attached only after every box exists, because each watcher looks up its
        // neighbour in the full list.
        setTxtWatcher(edtTxtList)
        return edtTxtList
    }

    private fun setInputWidth(edtTxt: EditText) {
        // A one-character limit with one em of width makes each box hold a single digit.
        edtTxt.widthLimit(1)
        edtTxt.setText("")
    }

    private fun EditText.widthLimit(characters: Int) {
        // Assigning filters replaces any filters already on the box rather than adding to them.
        filters = arrayOf(InputFilter.LengthFilter(characters))
        setEms(characters)
    }

    // Once a digit is entered, focus moves to the box on its left
    private fun setTxtWatcher(edtTxtList: List<EditText>) {
        for (i in edtTxtList.indices) {
            edtTxtList[i].addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Box 0 has no box before it, so focus stays there. For any other box, one
                // character moves focus to index i-1, so with three boxes typing goes from box 2
                // to box 1 to box 0.
                override fun afterTextChanged(editable: Editable?) {
                    if (i > 0) {
                        if (edtTxtList[i].text.toString().trim().length == 1)
                            edtTxtList[i - 1].requestFocus()
                    }
                }
            })
        }
    }

    /**
     * Undoes the disabled state and coloured backgrounds left by validateInput; the typed text is
     * not cleared here.
     */
    fun resetInputs(imgVwResponse: ImageView, edtTxtList: List<EditText>, btnLayout: LinearLayout) {
        for (num in edtTxtList) {
            enableDisableView(num, true)
            num.setBackgroundResource(R.drawable.edit_text_bg_default)
        }
        enableDisableView(btnLayout, true)
        imgVwResponse.visibility = View.INVISIBLE
    }

    /**
     * Returns the parsed value, or -1 when the text cannot be parsed, so the caller gets the
     * entered answer whether it was right or wrong.
     */
    fun validateInput(ctx: Context, edtTxtList: List<EditText>, imgVwResponse: ImageView, response: Int): Int {
        val value = returnEdtTxtValue(edtTxtList)
        val isCorrect = value == response
        if (isCorrect) {
            AppUtils.speakText(ctx, ctx.getString(R.string.txt_correct))
            imgVwResponse.setImageResource(R.mipmap.ic_correct)
            imgVwResponse.visibility = View.VISIBLE
        } else {
            AppUtils.speakText(ctx, ctx.getString(R.string.txt_incorrect))
            imgVwResponse.setImageResource(R.mipmap.ic_incorrect)
            imgVwResponse.visibility = View.VISIBLE
        }
        // Every box is disabled either way, so the answer cannot be edited until resetInputs runs.
        for (num in edtTxtList) {
            enableDisableView(num, false)
            if (isCorrect)
                num.setBackgroundResource(R.drawable.edit_text_bg_correct)
            else
                num.setBackgroundResource(R.drawable.edit_text_bg_incorrect)
        }
        return value
    }

    /**
     * Any value other than 1–4, such as 0 or a negative number, defaults to one digit.
     */
    private fun returnNoOfDigitsEnum(noOfDigits: Int): NoOfDigits {
        return when(noOfDigits) {
            1 -> NoOfDigits.One
            2 -> NoOfDigits.Two
            3 -> NoOfDigits.Three
            4 -> NoOfDigits.Four
            else -> NoOfDigits.One
        }
    }
}
