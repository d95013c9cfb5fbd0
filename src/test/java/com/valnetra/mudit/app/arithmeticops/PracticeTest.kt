/*
 * Drives the practice screen through the launched app. Each screen test opens a dashboard tile,
 * acts on views by id and runs queued work with idle. It then checks toolbar titles, tabs, answer
 * boxes, marks, spoken text, dialogs and the sketch pad. Helpers read the operands on screen, work
 * out the expected answer and map drawables to their resource ids. Another helper initialises the
 * last text-to-speech instance so that what it said can be read back. The last three tests call
 * the question generator, the answer validator and the explanation dialog directly, with sampled
 * or fixed inputs.
 */
package com.valnetra.mudit.app.arithmeticops

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.speech.tts.TextToSpeech
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.valnetra.mudit.app.arithmeticops.constants.ArithmeticOps
import com.valnetra.mudit.app.arithmeticops.constants.NoOfDigits
import com.valnetra.mudit.app.arithmeticops.constants.QuestionsModel
import com.valnetra.mudit.app.arithmeticops.constants.SharedPrefs
import com.valnetra.mudit.app.arithmeticops.fragments.ArithmeticFragment
import com.valnetra.mudit.app.arithmeticops.fragments.ArithmeticViewModel
import com.valnetra.mudit.app.arithmeticops.prompts.ExplanationDialog
import com.valnetra.mudit.app.arithmeticops.util.DrawLine
import com.valnetra.mudit.app.arithmeticops.util.QuestionsUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowTextToSpeech

/** The practice screen (jobs 8-12) and the rules it rests on. */
@RunWith(RobolectricTestRunner::class)
class PracticeTest {
    /**
     * The prefs write to the same application the launched activity reads, so settings made before
     * launchApp shape the first screen.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SharedPrefs(app)

    /**
     * A tile is a container, so the click goes to its imgVwBg child, and idle lets navigation
     * finish before the current fragment is cast.
     */
    private fun MainActivity.openPractice(tile: Int): ArithmeticFragment {
        findViewById<View>(tile).findViewById<View>(R.id.imgVwBg).performClick()
        idle()
        return currentFragment() as ArithmeticFragment
    }

    private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)
    private fun Fragment.text(id: Int) = find<TextView>(id).text.toString()
    /**
     * The cast assumes responseLayout holds only EditText boxes, in screen order, with index 0 as
     * the leftmost digit.
     */
    private fun Fragment.boxes() = find<ViewGroup>(R.id.responseLayout).children.map { it as EditText }.toList()
    private fun Fragment.toolbar() = find<Toolbar>(R.id.customToolbar)
    /**
     * Dialogs are shown on the fragment's child manager under a tag, and their view exists only
     * once idle has run the show transaction.
     */
    private fun Fragment.dialogView(tag: String) = (childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    /**
     * Idling after the click makes listeners that post work or navigate finish before the next
     * assertion.
     */
    private fun Fragment.click(id: Int) { find<View>(id).performClick(); idle() }

    /** The answer to the question on screen, worked from its operands and operator. */
    private fun Fragment.answer(): Int {
        val a = text(R.id.txtVwOperand1).toInt()
        val b = text(R.id.txtVwOperand2).toInt()
        // Division is integer division; the generated questions divide exactly, so nothing is lost
        // here.
        return when (text(R.id.txtVwOperator)) { "+" -> a + b; "-" -> a - b; "×" -> a * b; else -> a / b }
    }

    /**
     * Compares drawables by the resource id that Robolectric's shadow records for them, not by
     * their pixels.
     */
    private fun resId(d: Drawable?) = shadowOf(d).createdFromResId

    /** What the latest speech engine says once it has initialised. */
    private fun spoken(): String {
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        // The shadow engine does not initialise by itself: reporting SUCCESS by hand lets the code
        // waiting on it speak, and lastSpokenText then holds what was said.
        shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
        return shadowOf(tts).lastSpokenText
    }

    /**
     * Checks every sign of a marked answer: a visible tick or cross, each box disabled with the
     * matching background, and the spoken verdict.
     */
    private fun Fragment.assertMarked(correct: Boolean) {
        val img = find<ImageView>(R.id.imgVwResponse)
        assertEquals(View.VISIBLE, img.visibility)
        assertEquals(if (correct) R.mipmap.ic_correct else R.mipmap.ic_incorrect, resId(img.drawable))
        val bg = if (correct) R.drawable.edit_text_bg_correct else R.drawable.edit_text_bg_incorrect
        assertTrue(boxes().all { !it.isEnabled && resId(it.background) == bg })
        assertEquals(if (correct) "Correct" else "Incorrect", spoken())
    }

    /** A row of the explanation: its digits, a blank cell (transparent "0") as "". */
    private fun row(v: View, id: Int) = v.findViewById<ViewGroup>(id).children.map {
        it as TextView
        // Cells are joined with single spaces, so a blank cell leaves an empty field, for example
        // the carry row "1 1 " whose units cell is blank.
        if (it.currentTextColor == Color.TRANSPARENT) "" else it.text.toString()
    }.joinToString(" ")

    @Test
    fun job8_tilesOpenPracticeWhoseAnswersAreMarkedAndTabsSwitch() {
        // Set before launch, so the first question on every tile has three-digit operands.
        prefs.setNoOfDigits(3)
        val activity = launchApp()
        val titles = listOf("Addition", "Subtraction", "Multiplication", "Division")
        // Tile order matches the tab order and the titles list, so index i is also the expected
        // selected tab.
        for ((i, tile) in listOf(R.id.sumLayout, R.id.minusLayout, R.id.multiLayout, R.id.divLayout).withIndex()) {
            val f = activity.openPractice(tile)
            assertEquals(titles[i], f.toolbar().title)
            assertEquals(i, f.find<TabLayout>(R.id.tabLayout).selectedTabPosition)
            assertEquals(3, f.text(R.id.txtVwOperand1).length)
            // There is one box per digit of the worked answer: 345 + 210 = 555 gives three boxes.
            assertEquals(f.answer().toString().length, f.boxes().size)
            // The toolbar's first ImageButton child is taken as its up button, which must return
            // to the dashboard before the next tile is opened.
            f.toolbar().children.first { it is ImageButton }.performClick()
            idle()
            assertEquals(R.id.dashboardFragment, activity.navController().currentDestination?.id)
        }

        val f = activity.openPractice(R.id.sumLayout)
        f.click(R.id.layoutSubmit) // nothing typed
        // An empty submission is still marked, as incorrect.
        f.assertMarked(false)
        val oldBoxes = f.boxes()
        f.click(R.id.layoutNextQues)
        assertEquals(View.INVISIBLE, f.find<View>(R.id.imgVwResponse).visibility)
        // The next question makes new EditText boxes rather than clearing the old ones.
        assertNotSame(oldBoxes[0], f.boxes()[0])
        val digits = f.answer().toString()
        val boxes = f.boxes()
        for (k in boxes.indices.reversed()) { // typed units first, focus moving left
            // Focus starts on the rightmost box and moves one box left after each digit, so each
            // box is checked for focus before it is typed into.
            assertTrue(boxes[k].hasFocus())
            boxes[k].setText(digits[k].toString())
        }
        f.click(R.id.layoutSubmit)
        f.assertMarked(true)

        // Selecting the third tab switches the operation in place: the title, the operator and
        // fresh, enabled boxes change without navigating.
        f.find<TabLayout>(R.id.tabLayout).getTabAt(2)!!.select()
        idle()
        assertEquals("Multiplication", f.toolbar().title)
        assertEquals("×", f.text(R.id.txtVwOperator))
        assertTrue(f.boxes().all { it.isEnabled && it.text.isEmpty() })
    }

    @Test
    fun job9_menuRestartsInputsAndFlipsTheVoice() {
        val f = launchApp().openPractice(R.id.minusLayout)
        // Submitting first leaves the boxes marked and disabled, which gives restart something to
        // undo.
        f.click(R.id.layoutSubmit)
        val menu = f.toolbar().menu
        // performIdentifierAction runs the menu item's handler as a tap would.
        menu.performIdentifierAction(R.id.item_restart, 0)
        assertEquals(View.INVISIBLE, f.find<View>(R.id.imgVwResponse).visibility)
        assertTrue(f.find<View>(R.id.layoutSubmit).isEnabled)
        assertTrue(f.boxes().all { it.isEnabled && resId(it.background) == R.drawable.edit_text_bg_default })

        val voice = menu.findItem(R.id.item_voice)
        // Each toggle writes the preference and swaps the icon; two toggles bring back the start,
        // so voice is expected to begin enabled.
        menu.performIdentifierAction(R.id.item_voice, 0)
        assertFalse(prefs.isVoiceEnabled())
        assertEquals(R.mipmap.ic_mute, resId(voice.icon))
        menu.performIdentifierAction(R.id.item_voice, 0)
        assertTrue(prefs.isVoiceEnabled())
        assertEquals(R.mipmap.ic_speak, resId(voice.icon))
    }

    @Test
    fun job10_settingsDialogSavesCarryAndDigitsAndCloseMakesANewQuestion() {
        val f = launchApp().openPractice(R.id.sumLayout)
        f.click(R.id.layoutSubmit) // marked before the dialog opens
        f.click(R.id.imgVwSettings)
        var d = f.dialogView("InformationBottomSheet")
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.carryLayout).visibility)
        assertEquals(R.mipmap.img_digits_addition, resId(d.findViewById<ImageView>(R.id.imgVwNoOfDigits).drawable))
        // The choices are checked only after Close, which the test expects to save them and make a
        // new question.
        d.findViewById<View>(R.id.txtVwWithoutCarry).performClick()
        d.findViewById<View>(R.id.radioDigit4).performClick()
        d.findViewById<View>(R.id.imgVwClose).performClick()
        idle()
        assertFalse(prefs.isCarry())
        assertEquals(4, prefs.getNoOfDigits())
        val a = f.text(R.id.txtVwOperand1)
        val b = f.text(R.id.txtVwOperand2)
        assertEquals(4, a.length) // was 2 digits before
        assertEquals(View.INVISIBLE, f.find<View>(R.id.imgVwResponse).visibility)
        assertTrue(f.find<View>(R.id.layoutSubmit).isEnabled)
        // Without carry, each column's digits add up to at most 9, as in 1234 + 4321.
        assertTrue(a.indices.all { a[it].digitToInt() + b[it].digitToInt() <= 9 })

        f.click(R.id.imgVwSettings) // choices restored
        d = f.dialogView("InformationBottomSheet")
        assertTrue(d.findViewById<RadioButton>(R.id.radioDigit4).isChecked)
        // The chosen carry option shows in the accent colour.
        assertEquals(ContextCompat.getColor(app, R.color.colorAccent), d.findViewById<TextView>(R.id.txtVwWithoutCarry).currentTextColor)
        d.findViewById<View>(R.id.imgVwClose).performClick()
        idle()

        // Division, tab 3, hides the carry choice and shows its own digits picture.
        f.find<TabLayout>(R.id.tabLayout).getTabAt(3)!!.select()
        idle()
        f.click(R.id.imgVwSettings)
        d = f.dialogView("InformationBottomSheet")
        assertEquals(View.GONE, d.findViewById<View>(R.id.carryLayout).visibility)
        assertEquals(R.mipmap.img_digits_division, resId(d.findViewById<ImageView>(R.id.imgVwNoOfDigits).drawable))

        // Rotated with the dialog open: it comes back for division, and Close still makes the question
        val g = recreateApp().currentFragment()
        // After recreation the dialog is looked up on the new fragment's child manager, where its
        // division state was restored.
        d = g.dialogView("InformationBottomSheet")
        assertEquals(View.GONE, d.findViewById<View>(R.id.carryLayout).visibility)
        d.findViewById<View>(R.id.radioDigit1).performClick()
        d.findViewById<View>(R.id.imgVwClose).performClick()
        idle()
        // Close on the restored dialog still reaches the new fragment, whose next question has
        // one-digit operands.
        assertEquals(1, g.text(R.id.txtVwOperand1).length)
    }

    @Test
    fun job11_explanationWorksTheQuestionAndSpeaksItOrShowsTheVoiceNotice() {
        val f = launchApp().openPractice(R.id.sumLayout)
        f.click(R.id.imgVwExplanation)
        val d = f.dialogView("ExplanationDialog")
        // A row spaces the digits out, so "58" reads "5 8".
        assertEquals(f.text(R.id.txtVwOperand1).toList().joinToString(" "), row(d, R.id.layoutOp1))
        assertEquals(f.answer().toString().toList().joinToString(" "), row(d, R.id.layoutOutput))
        assertEquals(View.GONE, d.findViewById<View>(R.id.voiceDisabledLayout).visibility)
        assertTrue(d.findViewById<TextView>(R.id.txtVwInitValues).text.startsWith("Addend 1: ${f.text(R.id.txtVwOperand1)}"))
        // Opening the explanation speaks it: the steps are joined by " gives " and the text ends
        // with the answer.
        val said = spoken()
        assertTrue(said, said.contains(" gives ") && said.endsWith("So the answer is ${f.answer()}"))
        d.findViewById<View>(R.id.imgVwClose).performClick()
        idle()

        // With voice off, the dialog shows its notice and makes no new speech engine, so the last
        // instance stays the same one.
        prefs.setVoiceEnabled(false)
        val tts = ShadowTextToSpeech.getLastTextToSpeechInstance()
        f.click(R.id.imgVwExplanation)
        assertEquals(View.VISIBLE, f.dialogView("ExplanationDialog").findViewById<View>(R.id.voiceDisabledLayout).visibility)
        assertSame(tts, ShadowTextToSpeech.getLastTextToSpeechInstance())

        // Rotated with the dialog open: it comes back explaining the same question
        val op1 = f.text(R.id.txtVwOperand1).toList().joinToString(" ")
        assertEquals(op1, row(recreateApp().currentFragment().dialogView("ExplanationDialog"), R.id.layoutOp1))
    }

    @Test
    fun job12_sketchPadDrawsWhileDraggingAndResetAndNextClearIt() {
        val f = launchApp().openPractice(R.id.divLayout)
        val canvas = f.find<ViewGroup>(R.id.canvasLayout)
        // Four events at (0,0), (10,10), (20,20) and (30,30): a down, two moves and an up.
        fun drag() = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
            .forEachIndexed { i, action -> canvas.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f * i, 10f * i, 0)) }
        drag()
        // The drag leaves two children, all DrawLine views, matching its two moves.
        assertEquals(2, canvas.childCount)
        assertTrue(canvas.children.all { it is DrawLine })
        f.click(R.id.imgVwReset)
        assertEquals(0, canvas.childCount)
        drag()
        // Moving to the next question also empties the canvas.
        f.click(R.id.layoutNextQues)
        assertEquals(0, canvas.childCount)
    }

    @Test
    fun questionsFollowTheOperationDigitCountAndCarryMode() {
        // Forty samples for each digit count and carry mode make it likely that the generator's
        // rarer branches show up.
        for (digits in NoOfDigits.values()) for (carry in listOf(true, false)) repeat(40) {
            val n = digits.ordinal + 1
            // n digits span 10^(n-1) up to but not including 10^n, except one digit, which starts
            // at 1: n = 3 gives 100..999 and n = 1 gives 1..9.
            val range = (if (n == 1) 1 else Math.pow(10.0, n - 1.0).toInt()) until Math.pow(10.0, n.toDouble()).toInt()
            for (op in ArithmeticOps.values()) {
                val q = QuestionsUtil(carry, digits).generateQuestion(op)
                val (a, b) = q.operand1 to q.operand2
                val msg = "$q $digits carry=$carry"
                assertEquals(msg, op, q.operator)
                assertTrue(msg, a in range)
                when (op) {
                    ArithmeticOps.Addition, ArithmeticOps.Subtraction -> {
                        // Subtraction must keep a >= b so that results are never negative;
                        // addition only needs the range.
                        assertTrue(msg, b in range && a >= (if (op == ArithmeticOps.Subtraction) b else 0))
                        if (!carry) { // no column carries or borrows
                            val (x, y) = a.toString() to b.toString()
                            // Columns are compared by index from the left, which lines up by place
                            // because both operands have n digits.
                            assertTrue(msg, x.indices.all {
                                if (op == ArithmeticOps.Addition) x[it] - '0' + (y[it] - '0') <= 9 else x[it] >= y[it]
                            })
                        }
                    }
                    else -> assertTrue(msg, b in 2..9 && (op == ArithmeticOps.Multiplication || a % b == 0))
                }
                val expected = when (op) {
                    ArithmeticOps.Addition -> a + b
                    ArithmeticOps.Subtraction -> a - b
                    ArithmeticOps.Multiplication -> a * b
                    ArithmeticOps.Division -> a / b
                }
                // The stored response must match the answer worked out independently above.
                assertEquals(msg, expected, q.response)
            }
        }
    }

    @Test
    fun validateInputReadsTheBoxesLeftToRightSkippingEmptyOnes() {
        val vm = ArithmeticViewModel()
        val img = ImageView(app)
        fun boxes(vararg t: String) = t.map { EditText(app).apply { setText(it) } }
        assertEquals(42, vm.validateInput(app, boxes("4", "2"), img, 42))
        assertEquals(R.mipmap.ic_correct, resId(img.drawable))
        // The empty middle box is skipped, so "1", "", "3" reads as 13, not 103.
        assertEquals(13, vm.validateInput(app, boxes("1", "", "3"), img, 13))
        val reversed = boxes("2", "4")
        // The typed number is returned even when it is wrong: 24 against 42 marks the image and
        // every box incorrect.
        assertEquals(24, vm.validateInput(app, reversed, img, 42))
        assertEquals(R.mipmap.ic_incorrect, resId(img.drawable))
        assertTrue(reversed.all { resId(it.background) == R.drawable.edit_text_bg_incorrect })
    }

    @Test
    fun explanationColumnsCarryForPlusAndTimesBorrowForMinusAndListDigitsForDivide() {
        val f = launchApp().openPractice(R.id.sumLayout)
        fun explain(a: Int, b: Int, r: Int, op: ArithmeticOps): View {
            // Each explanation gets its own tag, the operation's name, so a lookup finds that one
            // dialog and not an earlier one.
            ExplanationDialog(QuestionsModel(a, b, r, op)).show(f.childFragmentManager, "$op")
            idle()
            return f.dialogView("$op")
        }
        // For 58 + 67, 8 + 7 = 15 carries 1 into the tens and 5 + 6 + 1 = 12 carries 1 into the
        // hundreds; the units cell has no carry, so it is blank.
        var d = explain(58, 67, 125, ArithmeticOps.Addition)
        assertEquals("1 2 5", row(d, R.id.layoutOutput))
        assertEquals("1 1 ", row(d, R.id.layoutCarry))
        // For 47 × 6, 7 × 6 = 42 carries 4, then 4 × 6 + 4 = 28 carries 2 into the hundreds.
        d = explain(47, 6, 282, ArithmeticOps.Multiplication)
        assertEquals("2 8 2", row(d, R.id.layoutOutput))
        assertEquals("2 4 ", row(d, R.id.layoutCarry))
        // 3 - 8 borrows (13 - 8), the tens 4 - 4 give 0 and borrow nothing, so the hundreds are 1 - 1
        d = explain(153, 148, 5, ArithmeticOps.Subtraction)
        assertEquals("0 0 5", row(d, R.id.layoutOutput))
        // The borrow row shows the reduced tens digit 4 and the units as 13, with the hundreds
        // cell blank.
        assertEquals(" 4 13", row(d, R.id.layoutCarry))
        // Operands of unlike lengths line up by place, a missing digit counting as 0
        d = explain(153, 48, 105, ArithmeticOps.Subtraction)
        assertEquals("4 8", row(d, R.id.layoutOp2))
        assertEquals("1 0 5", row(d, R.id.layoutOutput))
        d = explain(45, 123, 168, ArithmeticOps.Addition)
        assertEquals("4 5", row(d, R.id.layoutOp1))
        assertEquals("1 6 8", row(d, R.id.layoutOutput))
        d = explain(84, 7, 12, ArithmeticOps.Division)
        // Division lists the digits of the dividend, the divisor and the quotient: 84 / 7 = 12.
        assertEquals("8 4", row(d, R.id.layoutOp1))
        assertEquals("7", row(d, R.id.layoutOp2))
        assertEquals("1 2", row(d, R.id.layoutOutput))
    }
}
