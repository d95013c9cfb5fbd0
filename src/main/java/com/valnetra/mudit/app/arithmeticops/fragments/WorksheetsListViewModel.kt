package com.valnetra.mudit.app.arithmeticops.fragments

import android.content.Context
import androidx.lifecycle.ViewModel
import com.valnetra.mudit.app.arithmeticops.modals.WorksheetSections
import com.valnetra.mudit.app.arithmeticops.util.WorksheetUtil

class WorksheetsListViewModel : ViewModel() {
    /**
     * The section of assets/worksheets.json whose itemId is sectionId, or null when there is none.
     */
    fun returnWorksheetsSection(ctx: Context, sectionId: Int): WorksheetSections? {
        return WorksheetUtil().getWorksheetsData(ctx).sections.find { it.itemId == sectionId }
    }
}
