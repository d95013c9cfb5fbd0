package com.valnetra.mudit.app.arithmeticops.modals

import com.google.gson.annotations.SerializedName

/**
 * Fields come in pairs: title, fileName and url each have a matching ans-prefixed field.
 * Serializable, so a dialog keeps it in its arguments.
 */
data class WorksheetSubSections (

    @SerializedName("worksheetId") var worksheetId: Int,
    @SerializedName("title") var title: String,
    @SerializedName("ansTitle") var ansTitle: String,
    @SerializedName("description") var description : String,
    @SerializedName("fileName") var fileName: String,
    @SerializedName("ansFileName") var ansFileName: String,
    @SerializedName("url") var url: String,
    @SerializedName("ansUrl") var ansUrl: String

) : java.io.Serializable
