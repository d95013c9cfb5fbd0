/*
 * Lists each quiz question as a finished row showing both operands, the operator text from
 * AppUtils.returnOperator and the user's response. When the response differs from answer, the
 * correct answer appears beside it. Rows read the models straight from the list passed in and
 * never change them.
 */
package com.valnetra.mudit.app.arithmeticops.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.QuizQuestionsModel
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class QuizResponseRowAdapter(
    private var ctx: Context,
    private var quesList: ArrayList<QuizQuestionsModel>
) : RecyclerView.Adapter<QuizResponseRowAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtVwOperand1: TextView = itemView.findViewById(R.id.txtVwOperand1)
        val txtVwOperand2: TextView = itemView.findViewById(R.id.txtVwOperand2)
        val txtVwOperator: TextView = itemView.findViewById(R.id.txtVwOperator)
        val txtVwVal: TextView = itemView.findViewById(R.id.txtVwValue)
        val txtVwCorrectAns: TextView = itemView.findViewById(R.id.txtVwCorrectAns)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.row_quiz_response, parent, false
        )
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {

        return quesList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = quesList[position]

        with(holder) {

            txtVwOperand1.text = model.operand1.toString()
            txtVwOperand2.text = model.operand2.toString()
            txtVwOperator.text = AppUtils.returnOperator(ctx, model.operator)
            // A response of -1 means none was given, and the txt_empty string is shown instead of
            // the number.
            txtVwVal.text = if (model.userResponse == -1) ctx.getString(R.string.txt_empty)
                            else model.userResponse.toString()
            // The same equality test also handles unanswered rows. For example, response -1 with
            // answer 12 shows the empty text on the incorrect background, with 12 shown beside it.
            if (model.userResponse == model.answer) {
                txtVwVal.setBackgroundResource(R.drawable.edit_text_bg_correct)
                txtVwCorrectAns.text = model.answer.toString()
                // INVISIBLE, unlike GONE, keeps the view's space in the row. The text is still set
                // so that a recycled holder carries this row's answer.
                txtVwCorrectAns.visibility = View.INVISIBLE
            } else {
                txtVwVal.setBackgroundResource(R.drawable.edit_text_bg_incorrect)
                txtVwCorrectAns.text = model.answer.toString()
                txtVwCorrectAns.visibility = View.VISIBLE
                // Both branches set every background and visibility, because recycled holders keep
                // values from earlier rows.
                txtVwCorrectAns.setBackgroundResource(R.drawable.edit_text_bg_default)
            }
        }
    }
}
