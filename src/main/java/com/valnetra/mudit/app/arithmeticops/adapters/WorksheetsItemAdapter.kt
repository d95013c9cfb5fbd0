/*
 * Backs a list view of worksheet sub-sections, showing each one's title and description. Tapping a
 * row opens a WorksheetDialog for it through the child FragmentManager given at construction. A
 * row binding is reused when the recycled view carries one in its tag. As an ad listener,
 * onAdLoaded shows the preparing_worksheet toast.
 */
package com.valnetra.mudit.app.arithmeticops.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import androidx.fragment.app.FragmentManager

import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.databinding.RowWorksheetsItemBinding
import com.valnetra.mudit.app.arithmeticops.interfaces.AdLoadingListener
import com.valnetra.mudit.app.arithmeticops.modals.WorksheetSubSections
import com.valnetra.mudit.app.arithmeticops.prompts.WorksheetDialog
import com.valnetra.mudit.app.arithmeticops.util.AppUtils

class WorksheetsItemAdapter (
    private var ctx: Context, private var childFragmentManager: FragmentManager,
    private var subSections: List<WorksheetSubSections>
) : BaseAdapter(), AdLoadingListener {
    override fun getCount(): Int {
        return subSections.size
    }

    override fun getItem(position: Int): Any {
        return subSections[position]
    }

    /**
     * Ids are plain positions, so an id follows the slot in subSections rather than the
     * sub-section itself.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, container: ViewGroup?): View {

        // The binding is reused only when convertView's tag is a RowWorksheetsItemBinding. A null
        // view or any other tag leads to a fresh inflate; container only supplies layout params
        // because attachToParent is false.
        var rowBinding: RowWorksheetsItemBinding? = if (convertView?.tag is RowWorksheetsItemBinding) {
            convertView.tag as RowWorksheetsItemBinding
        } else null

        if (rowBinding == null)
            rowBinding = RowWorksheetsItemBinding.inflate(LayoutInflater.from(ctx), container, false)

        val section = subSections[position]

        with (rowBinding) {

            txtVwTitle.text = section.title
            txtVwDescription.text = section.description

            rowLayout.setOnClickListener {

                // The dialog gets the tapped sub-section and false, and is added under the tag
                // "WorksheetDialog".
                WorksheetDialog(section, false).show(
                    childFragmentManager, "WorksheetDialog"
                )
            }
            // Returning from inside with hands back the binding's root as the row view.
            return this.root
        }

    }

    override fun onAdLoaded() {
        AppUtils.displayNewToast(ctx, ctx.getString(R.string.preparing_worksheet))
    }

    override fun onAdCompleted() {
        TODO("Not yet implemented")
    }

    override fun onAdFailure() {
        TODO("Not yet implemented")
    }

}
