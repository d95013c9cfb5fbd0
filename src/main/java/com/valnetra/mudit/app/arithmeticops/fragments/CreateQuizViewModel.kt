/*
 * Builds quiz data. For each question, generateQuesList picks at random one operation whose flag
 * in opsArr is true, and one shared QuestionsUtil generates the question. returnQuizQuesList then
 * numbers the questions from 1 and passes -1 in the argument after the response. The class also
 * styles the toolbar and chooses the voice icon from the stored setting.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.content.Context
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.NoOfDigits
import com.valnetra.mudit.app.arithmeticops.constants.QuestionsModel
import com.valnetra.mudit.app.arithmeticops.constants.QuizQuestionsModel
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.util.QuestionsUtil

class CreateQuizViewModel: ViewModel() {

    fun configureToolbarBackPress(customToolBar: Toolbar, activity: AppCompatActivity,
                                  title: String, ctx: Context) {
        with (customToolBar) {
            setNavigationIcon(R.drawable.ic_menu_back)
            setTitle(title)
            setBackgroundColor(ContextCompat.getColor(ctx, R.color.colorPrimary))
            // The status bar is coloured through the activity's window, using the darker primary
            // shade next to the primary-coloured toolbar.
            activity.window.statusBarColor = ContextCompat.getColor(ctx, R.color.colorPrimaryDark)
        }
    }

    fun setVoiceIcon(ctx: Context, menuItem: MenuItem) {
        val sharedPrefs = SharedPrefs(ctx)
        if (sharedPrefs.isVoiceEnabled())
            menuItem.setIcon(R.mipmap.ic_speak)
        else
            menuItem.setIcon(R.mipmap.ic_mute)
    }

    fun generateQuesList(noOfQues: Int, opsArr: Array<Boolean>, isCarry: Boolean,
                         noOfDigits: Int): ArrayList<QuestionsModel> {
        val quesList = arrayListOf<QuestionsModel>()
        val opsList = returnOpsList(opsArr)
        val questionsUtil = QuestionsUtil(isCarry, returnNoOfDigitsEnum(noOfDigits))
        // opsList must not be empty, because with no flag set (0 until 0).random() throws. For
        // example, opsArr [true, false, true, false] gives opsList [0, 2], so each question is
        // Addition or Multiplication.
        for (num in (0 until noOfQues)) {
            val pos = opsList[(0 until opsList.size).random()]
            quesList.add(questionsUtil.generateQuestion(returnArithmeticOp(pos)))
        }
        return quesList
    }

    fun returnQuizQuesList(quesList: ArrayList<QuestionsModel>): ArrayList<QuizQuestionsModel> {
        val quizQuesList = arrayListOf<QuizQuestionsModel>()
        // withIndex starts at 0, so the first question gets number 1.
        for ((i, model) in quesList.withIndex())
            quizQuesList.add(QuizQuestionsModel(i+1, model.operand1, model.operand2,
                model.response, -1, model.operator))
        return quizQuesList
    }

    /**
     * Keeps the index of each true flag; returnArithmeticOp turns indices 0–3 into the four
     * operations.
     */
    fun returnOpsList(opsArr: Array<Boolean>): ArrayList<Int> {
        val opsList = arrayListOf<Int>()
        for (i in opsArr.indices) {
            if (opsArr[i])
                opsList.add(i)
        }
        return opsList
    }

    private fun returnNoOfDigitsEnum(noOfDigits: Int): NoOfDigits {
        return when(noOfDigits) {
            1 -> NoOfDigits.One
            2 -> NoOfDigits.Two
            3 -> NoOfDigits.Three
            4 -> NoOfDigits.Four
            else -> NoOfDigits.One
        }
    }

    /**
     * A position above 3 falls back to Addition, so flags past index 3 in opsArr also produce
     * Addition questions.
     */
    private fun returnArithmeticOp(pos: Int): ArithmeticOps {
        return when(pos) {
            0 -> ArithmeticOps.Addition
            1 -> ArithmeticOps.Subtraction
            2 -> ArithmeticOps.Multiplication
            3 -> ArithmeticOps.Division
            else -> ArithmeticOps.Addition
        }
    }
}
