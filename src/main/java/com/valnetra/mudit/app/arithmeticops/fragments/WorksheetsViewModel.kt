/*
 * Supplies the fragment's worksheets data, building a new WorksheetUtil on each call, so nothing
 * is cached between calls.
 */
package com.valnetra.mudit.app.arithmeticops.fragments

import android.content.Context
import androidx.lifecycle.ViewModel
import com.valnetra.mudit.app.arithmeticops.modals.WorksheetsData
import com.valnetra.mudit.app.arithmeticops.util.WorksheetUtil

class WorksheetsViewModel : ViewModel() {
    fun returnWorksheetsData(ctx: Context): WorksheetsData {
        return WorksheetUtil().getWorksheetsData(ctx)
    }
}
