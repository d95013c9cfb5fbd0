/*
 * Top-level Gson holder whose sections key yields a mutable list of worksheet sections.
 */
package com.valnetra.mudit.app.arithmeticops.modals

import com.google.gson.annotations.SerializedName

data class WorksheetsData (
    @SerializedName("sections") var sections : MutableList<WorksheetSections>)
