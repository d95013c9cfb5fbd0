/*
 * Drives the quiz from its dashboard tile. CreateQuizFragment holds the setup controls and, after
 * Start, a chip list of questions and a child container. That container holds one question page at
 * a time and, after finishing, the completion page. Helpers find the current page, its answer
 * boxes and its operands, and submit answers right-aligned as a user would type them. The last
 * four tests call the view models and a single question page directly to pin down the operator
 * list, question generation, score bands and the restore of a saved answer.
 */
package com.valnetra.mudit.app.arithmeticops

import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.QuestionsModel
import com.valnetra.mudit.app.arithmeticops.constants.QuizQuestionsModel
import com.valnetra.mudit.app.arithmeticops.fragments.CreateQuizFragment
import com.valnetra.mudit.app.arithmeticops.fragments.CreateQuizViewModel
import com.valnetra.mudit.app.arithmeticops.fragments.QuizCompletionFragment
import com.valnetra.mudit.app.arithmeticops.fragments.QuizCompletionViewModel
import com.valnetra.mudit.app.arithmeticops.fragments.QuizQuesFragment
import com.valnetra.mudit.app.arithmeticops.interfaces.QuizResponseListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/** Jobs 13 to 16: quiz setup, run, finish and exit prompt; the rules under them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // wide enough for five page chips
class QuizTest {

    /**
     * The activity is returned too, because snackbars, alert dialogs and navigation are checked
     * through it.
     */
    private fun openQuiz(): Pair<MainActivity, CreateQuizFragment> {
        val activity = launchApp()
        activity.findViewById<View>(R.id.createQuizLayout).findViewById<View>(R.id.imgVwBg).performClick()
        idle()
        return activity to activity.currentFragment() as CreateQuizFragment
    }

    private fun Fragment.tap(id: Int) { requireView().findViewById<View>(id).performClick(); idle() }
    private fun <T : View> Fragment.view(id: Int): T = requireView().findViewById(id)
    private fun resId(d: Drawable?) = shadowOf(d).createdFromResId
    /**
     * Each question, and at the end the completion screen, is the child fragment in quesContainer;
     * the !! fails if the quiz has not started.
     */
    private fun CreateQuizFragment.page() = childFragmentManager.findFragmentById(R.id.quesContainer)!!
    /**
     * Chips are read as laid-out children, so only chips on screen can be reached.
     */
    private fun CreateQuizFragment.chip(i: Int) = view<RecyclerView>(R.id.recyclerViewItems).getChildAt(i)
    private fun Fragment.boxes() = view<ViewGroup>(R.id.responseLayout).let { l -> (0 until l.childCount).map { l.getChildAt(it) as EditText } }
    private fun Fragment.operands() = view<TextView>(R.id.txtVwOperand1).text.toString().toInt() to
        view<TextView>(R.id.txtVwOperand2).text.toString().toInt()
    private fun Fragment.sum() = operands().let { it.first + it.second }

    /** Types the answer right-aligned into the page's boxes (box 0 is the leftmost) and submits. */
    private fun Fragment.submit(answer: String) {
        val b = boxes()
        // padStart pads the left with spaces, which trim to empty, so "7" in three boxes types "",
        // "" and "7".
        answer.padStart(b.size).forEachIndexed { i, c -> b[i].setText(c.toString().trim()) }
        tap(R.id.layoutSubmit)
    }

    @Test
    fun setupChipsSeekbarDigitsAndCarryMakeTheQuiz() {
        val (activity, quiz) = openQuiz()
        val add = quiz.view<View>(R.id.txtVwOpAdd)
        add.performClick() // + is chosen by default; now none is
        assertEquals(R.drawable.round_rectangle_operator, resId(add.background))
        quiz.tap(R.id.layoutStartQuiz)
        // With no operator chosen, Start shows the error in a snackbar and builds no quiz.
        assertEquals(activity.getString(R.string.error_no_operator),
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertEquals(View.GONE, quiz.view<View>(R.id.quizLayout).visibility)
        assertEquals(null, quiz.childFragmentManager.findFragmentById(R.id.quesContainer))

        quiz.tap(R.id.txtVwOpMinus)
        assertEquals(R.drawable.round_rectangle_operator_sel, resId(quiz.view<View>(R.id.txtVwOpMinus).background))
        // Setting progress in code still calls the change listener, which updates the count label
        // to 15 here.
        quiz.view<SeekBar>(R.id.seekbarQues).progress = 3
        assertEquals("15", quiz.view<TextView>(R.id.txtVwNo).text.toString())
        quiz.tap(R.id.radioDigit4)
        quiz.tap(R.id.txtVwWithCarry)
        quiz.tap(R.id.layoutStartQuiz)

        assertEquals(View.VISIBLE, quiz.view<View>(R.id.quizLayout).visibility)
        assertEquals(15, quiz.view<RecyclerView>(R.id.recyclerViewItems).adapter!!.itemCount)
        // Walks all 15 pages with Next, collecting each page's operands.
        val questions = (0 until 15).map {
            val page = quiz.page()
            assertEquals(activity.getString(R.string.txt_minus), page.view<TextView>(R.id.txtVwOperator).text.toString())
            page.operands().also { quiz.tap(R.id.imgVwNext) }
        }
        for ((a, b) in questions) assertTrue("$a - $b", a in 1000..9999 && b in 1000..9999 && a >= b)
        // Without carry no column ever borrows; with it, 15 questions with none is next to impossible.
        assertTrue(questions.any { (a, b) -> "$a".zip("$b").any { (x, y) -> x < y } })
    }

    @Test
    fun runPagesChipsAndSavedAnswers() {
        val (_, quiz) = openQuiz()
        quiz.tap(R.id.layoutStartQuiz)
        val prev = quiz.view<View>(R.id.imgVwPrev)
        val next = quiz.view<View>(R.id.imgVwNext)
        // On the first page Prev is disabled and faded to 0.4, while Next is enabled at full
        // alpha.
        assertEquals(listOf(false, 0.4f, true, 1f), listOf(prev.isEnabled, prev.alpha, next.isEnabled, next.alpha))
        // The chip of the current page is wider than the others.
        assertTrue(quiz.chip(0).width > quiz.chip(1).width)
        assertEquals(R.drawable.page_indicator_default, resId(quiz.chip(0).background))

        val right = quiz.page().sum().toString()
        // A right answer turns the page's mark into a tick and its chip to success.
        quiz.page().submit(right)
        assertEquals(R.mipmap.ic_correct, resId(quiz.page().view<ImageView>(R.id.imgVwResponse).drawable))
        assertEquals(R.drawable.page_indicator_success, resId(quiz.chip(0).background))

        quiz.tap(R.id.imgVwNext)
        val short = (quiz.page().sum() % 10).toString() // one digit, typed in the last box only
        quiz.page().submit(short)
        // The wrong answer marks chip 1 as a failure, while the unanswered chip 2 stays default.
        assertEquals(R.drawable.page_indicator_failure, resId(quiz.chip(1).background))
        assertEquals(R.drawable.page_indicator_default, resId(quiz.chip(2).background))

        // Tapping the last chip jumps to page 5, where Next is disabled and Prev is enabled.
        quiz.chip(4).performClick(); idle()
        assertEquals(listOf(true, 1f, false, 0.4f), listOf(prev.isEnabled, prev.alpha, next.isEnabled, next.alpha))
        assertTrue(quiz.chip(4).width > quiz.chip(0).width)

        // Going back restores page 1's typed digits with the correct background, and Next shows
        // page 2's saved answer with its empty leading box.
        quiz.chip(0).performClick(); idle()
        assertEquals(right.map { it.toString() }, quiz.page().boxes().map { it.text.toString() })
        assertEquals(R.drawable.edit_text_bg_correct, resId(quiz.page().boxes()[0].background))
        quiz.tap(R.id.imgVwNext)
        assertEquals(listOf("", short), quiz.page().boxes().map { it.text.toString() })
        assertEquals(R.mipmap.ic_incorrect, resId(quiz.page().view<ImageView>(R.id.imgVwResponse).drawable))
    }

    @Test
    fun finishShowsScoreAndResponsesThenBackLeaves() {
        val (activity, quiz) = openQuiz()
        quiz.tap(R.id.layoutStartQuiz)
        val right = quiz.page().sum()
        quiz.page().submit(right.toString())
        // The finish button sits on the page; after it, quesContainer holds the completion
        // fragment and the top bar is hidden.
        quiz.page().tap(R.id.fabFinishQuiz)

        val done = quiz.page() as QuizCompletionFragment
        assertEquals(View.GONE, quiz.view<View>(R.id.layoutTopBar).visibility)
        // One right answer out of five falls in the lowest band: the poor emoji and the third
        // comment.
        assertEquals("1 on 5 correct", done.view<TextView>(R.id.txtVwScore).text.toString())
        assertEquals(activity.getString(R.string.emoji_poor), done.view<TextView>(R.id.txtVwEmoji).text.toString())
        assertEquals(activity.getString(R.string.quiz_response3), done.view<TextView>(R.id.txtVwComments).text.toString())
        val rows = done.view<RecyclerView>(R.id.recyclerViewItems)
        assertEquals(5, rows.childCount)
        fun TextView.s() = text.toString()
        val first = rows.getChildAt(0)
        assertEquals("$right", first.findViewById<TextView>(R.id.txtVwValue).s())
        // A right response hides the correct-answer field; an empty one shows txt_empty along with
        // the sum.
        assertEquals(View.INVISIBLE, first.findViewById<View>(R.id.txtVwCorrectAns).visibility)
        val second = rows.getChildAt(1)
        val sum = second.findViewById<TextView>(R.id.txtVwOperand1).s().toInt() +
            second.findViewById<TextView>(R.id.txtVwOperand2).s().toInt()
        assertEquals(activity.getString(R.string.txt_empty), second.findViewById<TextView>(R.id.txtVwValue).s())
        assertEquals("$sum", second.findViewById<TextView>(R.id.txtVwCorrectAns).s())
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.txtVwCorrectAns).visibility)

        // Once the quiz is complete, Back leaves without any confirm dialog.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
        assertEquals(R.id.dashboardFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun backDuringQuizAsksFirst() {
        val (activity, quiz) = openQuiz()
        quiz.tap(R.id.layoutStartQuiz)
        // During a quiz Back asks first, and the negative button keeps the quiz screen.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        val asked = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(asked.isShowing)
        asked.getButton(DialogInterface.BUTTON_NEGATIVE).performClick(); idle()
        assertFalse(asked.isShowing)
        assertEquals(R.id.createQuizFragment, activity.navController().currentDestination?.id)

        val toolbar = quiz.view<Toolbar>(R.id.customToolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }.performClick(); idle()
        val again = ShadowAlertDialog.getLatestAlertDialog()
        assertNotSame(asked, again)
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick(); idle()
        assertEquals(R.id.dashboardFragment, activity.navController().currentDestination?.id)
    }

    @Test
    fun operatorListKeepsTheChosenPositions() {
        val vm = CreateQuizViewModel()
        // The result is the indices of the true entries, in order; all false gives an empty list.
        assertEquals(listOf(0, 2), vm.returnOpsList(arrayOf(true, false, true, false)))
        assertEquals(listOf(1, 3), vm.returnOpsList(arrayOf(false, true, false, true)))
        assertTrue(vm.returnOpsList(arrayOf(false, false, false, false)).isEmpty())
    }

    @Test
    fun questionListFollowsOperatorsDigitsAndCarry() {
        val vm = CreateQuizViewModel()
        for ((i, op) in ArithmeticOps.values().withIndex()) {
            // Only operator i is chosen, so every question must use it.
            val only = Array(4) { it == i }
            assertTrue(vm.generateQuesList(5, only, true, 2).all { it.operator == op })
        }
        for (digits in 1..4) {
            val list = vm.generateQuesList(10, arrayOf(true, false, false, false), false, digits)
            assertEquals(10, list.size)
            for (q in list) {
                assertEquals(digits, "${q.operand1}".length)
                assertEquals(q.operand1 + q.operand2, q.response)
                // Without carry no column adds up to more than 9.
                assertTrue("$q", "${q.operand1}".zip("${q.operand2}").all { (x, y) -> x - '0' + (y - '0') <= 9 })
            }
        }
        val ques = listOf(QuestionsModel(12, 3, 15, ArithmeticOps.Addition), QuestionsModel(8, 2, 4, ArithmeticOps.Division))
        // Numbering starts at 1, and each question starts with -1 as its response, which the score
        // counts as not correct.
        assertEquals(listOf(QuizQuestionsModel(1, 12, 3, 15, -1, ArithmeticOps.Addition),
            QuizQuestionsModel(2, 8, 2, 4, -1, ArithmeticOps.Division)), vm.returnQuizQuesList(ArrayList(ques)))
    }

    @Test
    fun scoreBandsPickEmojiCommentAndColour() {
        val ctx = RuntimeEnvironment.getApplication()
        val vm = QuizCompletionViewModel()
        fun feedback(correct: Int): List<Any> {
            // One hundred questions with answer 2, the first `correct` of them answered 2 and the
            // rest -1, so the count equals the percentage.
            val list = ArrayList((1..100).map { QuizQuestionsModel(it, 1, 1, 2, if (it <= correct) 2 else -1, ArithmeticOps.Addition) })
            val layout = View(ctx); val emoji = TextView(ctx); val comment = TextView(ctx); val score = TextView(ctx)
            vm.loadFeedbackLayout(ctx, list, layout, emoji, comment, score)
            return listOf(score.text.toString(), emoji.text.toString(), comment.text.toString(), (layout.background as ColorDrawable).color)
        }
        val good = ContextCompat.getColor(ctx, R.color.correct_color)
        val bad = ContextCompat.getColor(ctx, R.color.incorrect_color)
        fun s(id: Int) = ctx.getString(id)
        // The bands are: 100 is perfect, 80 to 99 is ok, 60 to 79 is sad and below 60 is poor; the
        // colour turns from correct to incorrect below 80.
        assertEquals(listOf("100 on 100 correct", s(R.string.emoji_perfect), s(R.string.quiz_response1), good), feedback(100))
        assertEquals(listOf("99 on 100 correct", s(R.string.emoji_ok), s(R.string.quiz_response2), good), feedback(99))
        assertEquals(listOf("80 on 100 correct", s(R.string.emoji_ok), s(R.string.quiz_response2), good), feedback(80))
        assertEquals(listOf("79 on 100 correct", s(R.string.emoji_sad), s(R.string.quiz_response3), bad), feedback(79))
        assertEquals(listOf("60 on 100 correct", s(R.string.emoji_sad), s(R.string.quiz_response3), bad), feedback(60))
        assertEquals(listOf("59 on 100 correct", s(R.string.emoji_poor), s(R.string.quiz_response3), bad), feedback(59))
    }

    @Test
    fun savedAnswerIsRestoredAsTyped() {
        val activity = launchApp()
        val listener = object : QuizResponseListener {
            override fun onAnswerSelection(position: Int, userResponse: Int) {}
            override fun onQuizCompletion() {}
        }
        fun restore(saved: Int): Fragment {
            val page = QuizQuesFragment().apply {
                setListener(listener)
                setQuesItem(QuizQuestionsModel(1, 100, 25, 125, saved, ArithmeticOps.Addition))
            }
            // The page goes straight into the activity's content, without the quiz screen, and
            // commitNow creates its view at once.
            activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, page).commitNow()
            return page
        }
        val right = restore(125)
        // 125 fills all three boxes and is marked correct.
        assertEquals(listOf("1", "2", "5"), right.boxes().map { it.text.toString() })
        assertEquals(R.drawable.edit_text_bg_correct, resId(right.boxes()[0].background))
        assertEquals(R.mipmap.ic_correct, resId(right.view<ImageView>(R.id.imgVwResponse).drawable))
        val shorter = restore(12)
        // 12 is shorter than the three boxes for 125, so it is right-aligned with an empty first
        // box and marked incorrect.
        assertEquals(listOf("", "1", "2"), shorter.boxes().map { it.text.toString() })
        assertEquals(R.drawable.edit_text_bg_incorrect, resId(shorter.boxes()[2].background))
    }
}
