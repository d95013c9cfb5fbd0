/*
 * Shows one row per worksheet section with its title, subtitle and description. Tapping a row runs
 * the navigation action from the worksheets screen to the worksheets list screen, passing the
 * section's itemId under AppConstants.PARAM_SECTION. The NavController is looked up from the view
 * given at construction, not from the tapped row.
 */
package com.valnetra.mudit.app.arithmeticops.adapters

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView

import com.valnetra.mudit.app.arithmeticops.R
import com.valnetra.mudit.app.arithmeticops.constants.AppConstants
import com.valnetra.mudit.app.arithmeticops.modals.WorksheetSections

class WorksheetsAdapter (private var parentVw: View, private var sectionsList: List<WorksheetSections>)
    : RecyclerView.Adapter<WorksheetsAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val txtVwTitle: TextView = itemView.findViewById(R.id.txtVwTitle)
        val txtVwSubTitle: TextView = itemView.findViewById(R.id.txtVwSubTitle)
        val txtVwDescription: TextView = itemView.findViewById(R.id.txtVwDescription)
        val rowLayout: LinearLayout = itemView.findViewById(R.id.rowLayout)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.row_worksheets, parent, false
        )
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return sectionsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val section = sectionsList[position]

        with (holder) {

            txtVwTitle.text = section.title
            txtVwSubTitle.text = section.subTitle
            txtVwDescription.text = section.description
            // The listener captures this binding's section, so each rebind replaces it with the
            // section now at that position.
            rowLayout.setOnClickListener {

                val bundle = Bundle()
                // WorksheetsListFragment reads its section as an int under the key "Section" and
                // falls back to 1 when that argument is missing.
                bundle.putInt(AppConstants.PARAM_SECTION, section.itemId)

                parentVw.findNavController().navigate(R.id.action_worksheetsFragment_to_worksheetsListFragment,
                    bundle)
            }
        }
    }
}
