/*
 * Feeds a list view with arithmetic questions: the first operand, then the operator text and
 * second operand, then an output field. When isAns is true, the output field is filled with each
 * model's response. Every bind also resets the row container to wrap its content and draws an
 * outlined rounded frame on the output field through AppUtils.strokedRoundRectangle.
 */
package com.valnetra.mudit.app.arithmeticops.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.core.content.ContextCompat

import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.QuestionsModel
import com.valnetra.mudit.app.arithmeticops.databinding.RowWorksheetsQuesBinding
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class WorksheetsQuesAdapter(
    private var ctx: Context, private var quesList: ArrayList<QuestionsModel>, private var isAns: Boolean
) : BaseAdapter() {
    override fun getCount(): Int {

        return quesList.size
    }

    override fun getItem(position: Int): Any {

        return quesList[position]
    }

    override fun getItemId(position: Int): Long {

        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, container: ViewGroup?): View {

        var rowBinding: RowWorksheetsQuesBinding? = null
        // A binding stored in the recycled view's tag is reused. Otherwise a new one is inflated
        // with container used only for layout params.
        if (convertView?.tag is RowWorksheetsQuesBinding)
            rowBinding = convertView.tag as RowWorksheetsQuesBinding?
        if (rowBinding == null)
            rowBinding = RowWorksheetsQuesBinding.inflate(LayoutInflater.from(ctx), container, false)

        val model = quesList[position]

        with (rowBinding) {

            txtVwOp1.text = model.operand1.toString()
            // If returnOperator gives "+" and operand2 is 5, this line reads "+ 5".
            txtVwOp2.text = "${AppUtils.returnOperator(ctx, model.operator)} " + model.operand2
            if (isAns) txtVwOutput.setText(model.response.toString())
            // Operand1 values from 10 to 99 inclusive pick ques_width2. Anything else, such as 5
            // or 100, picks ques_width3.
            val width = if (model.operand1 in 10..99) ctx.resources.getDimension(R.dimen.ques_width2)
                        else ctx.resources.getDimension(R.dimen.ques_width3)
            // Both sides are set to WRAP_CONTENT on every bind, replacing any params the inflated
            // layout gave quesLayout.
            quesLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // The frame is drawn in the text_color resource colour on every bind, so reused rows
            // get the same outline as new ones.
            AppUtils.strokedRoundRectangle(ctx, txtVwOutput, 0,
                ContextCompat.getColor(ctx, R.color.text_color), 1,4f)
        }

        return rowBinding.root
    }
}
