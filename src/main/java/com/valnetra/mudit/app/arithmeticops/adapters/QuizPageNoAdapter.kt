/*
 * Shows one numbered chip per quiz question, coloured by whether it is unanswered, right or wrong,
 * with the chip at currentPage drawn larger and bold. A tap reports the row position to the
 * ItemSelectionListener, with -1 as the first argument. The caller keeps currentPage in step
 * through updateCurrentPage, which only stores the index, so the new highlight appears once rows
 * are bound again.
 */
package com.valnetra.mudit.app.arithmeticops.adapters

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.QuizQuestionsModel
import com.valnetra.mudit.app.arithmeticops.interfaces.ItemSelectionListener
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class QuizPageNoAdapter(
    private val ctx: Context,
    private val quesArrList: ArrayList<QuizQuestionsModel>,
    private var currentPage: Int,
    private val listener: ItemSelectionListener
) :
    RecyclerView.Adapter<QuizPageNoAdapter.ViewHolder>() {

    /**
     * Computed once from the construction context through AppUtils.returnScaleFactor. The inputs
     * are 16 for the right margin, 4 for the top and bottom inset of normal chips, 32 for a normal
     * chip's side and 40 for the highlighted chip's side.
     */
    private val marginVal = AppUtils.returnScaleFactor(ctx, 16F)
    private val alignVal = AppUtils.returnScaleFactor(ctx, 4F)
    private val defPagerDimen = AppUtils.returnScaleFactor(ctx, 32F)
    private val hlPagerDimen = AppUtils.returnScaleFactor(ctx, 40F)

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtVwName: TextView = itemView.findViewById(R.id.txtVwItemName)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView: View = LayoutInflater.from(parent.context).inflate(
            R.layout.quiz_page_no_layout, parent, false
        )
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return quesArrList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val model = quesArrList[position]
        holder.txtVwName.text = model.quesNo.toString()
        holder.txtVwName.setOnClickListener {

            listener.onItemSelectionListener(-1, position)
        }
        // A userResponse of -1 marks an unanswered question. Any other value is compared with
        // answer, so with answer 7 a response of 7 gets the success background and 8 gets the
        // failure background.
        if (model.userResponse == -1)
            holder.txtVwName.setBackgroundResource(R.drawable.page_indicator_default)
        else if (model.userResponse == model.answer)
            holder.txtVwName.setBackgroundResource(R.drawable.page_indicator_success)
        else
            holder.txtVwName.setBackgroundResource(R.drawable.page_indicator_failure)

        // In the unscaled inputs, a normal chip takes 32 + 4 + 4 = 40 in height, the same as the
        // highlighted 40 chip with no vertical margins.
        var dimen = defPagerDimen
        var align = alignVal
        if (currentPage == position) {

            // Both branches set the typeface because a recycled holder keeps the style from its
            // last binding.
            holder.txtVwName.setTypeface(holder.txtVwName.typeface, Typeface.BOLD)
            dimen = hlPagerDimen
            align = 0
        } else
            holder.txtVwName.setTypeface(null, Typeface.NORMAL)

        // New params replace the holder's old ones, so a recycled view does not keep the
        // highlighted size.
        val layoutParams = MarginLayoutParams(dimen, dimen)
        layoutParams.setMargins(0, align, marginVal, align)
        holder.txtVwName.layoutParams = layoutParams
    }

    fun updateCurrentPage(currentPage: Int) {

        this.currentPage = currentPage
    }
}
