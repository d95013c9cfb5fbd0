/*
 * Turns a finished quiz list into score feedback. It counts the correct answers, writes "x on n
 * correct", and picks a background color, emoji and comment from the whole-number percentage. Only
 * the views passed in are changed, and no state is kept between calls.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.QuizQuestionsModel

class QuizCompletionViewModel: ViewModel() {

    fun loadFeedbackLayout(
        ctx: Context, quesList: ArrayList<QuizQuestionsModel>,
        feedbackLayout: View, txtVwEmoji: TextView, txtVwComments: TextView,
        txtVwScore: TextView) {

        feedbackLayout.visibility = View.VISIBLE
        val correctAnsCount = returnCorrectAns(quesList)
        txtVwScore.text = "$correctAnsCount on ${quesList.size} correct"
        // Integer division truncates the percentage: 7 of 9 gives 700/9 = 77, which takes the sad
        // branch with the incorrect color, and 4 of 5 gives 80, which takes the ok branch with the
        // correct color. Only a full score reaches 100. The list must be non-empty, because a size
        // of zero makes this division throw.
        when ((correctAnsCount*100)/quesList.size) {
            100 -> {
                feedbackLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.correct_color))
                txtVwEmoji.text = ctx.getString(R.string.emoji_perfect)
                txtVwComments.text = ctx.getString(R.string.quiz_response1)
            }
            in 80..99 -> {
                feedbackLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.correct_color))
                txtVwEmoji.text = ctx.getString(R.string.emoji_ok)
                txtVwComments.text = ctx.getString(R.string.quiz_response2)
            }
            in 60..79 -> {
                feedbackLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.incorrect_color))
                txtVwEmoji.text = ctx.getString(R.string.emoji_sad)
                txtVwComments.text = ctx.getString(R.string.quiz_response3)
            }
            else -> {
                feedbackLayout.setBackgroundColor(ContextCompat.getColor(ctx, R.color.incorrect_color))
                txtVwEmoji.text = ctx.getString(R.string.emoji_poor)
                txtVwComments.text = ctx.getString(R.string.quiz_response3)
            }
        }
    }

    /**
     * Counts the entries whose userResponse equals answer, checking every index once. An empty
     * list returns 0.
     */
    private fun returnCorrectAns(quesList: ArrayList<QuizQuestionsModel>): Int {
        var correctAnsCount = 0
        for(i in 0 until quesList.size) {
            quesList[i].let {
                if(it.userResponse == it.answer) {
                    correctAnsCount++
                }
            }
        }
        return correctAnsCount
    }
}
