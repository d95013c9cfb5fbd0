/*
 * Describes one worksheet section and its subsections, with Gson reading each field from the JSON
 * key of the same name.
 */
package com.valnetra.mudit.app.arithmeticops.modals

import com.google.gson.annotations.SerializedName

data class WorksheetSections (

    @SerializedName("itemId") var itemId : Int,
    @SerializedName("title") var title : String,
    @SerializedName("subTitle") var subTitle : String,
    @SerializedName("description") var description : String,
    @SerializedName("subSections") var subSections : List<WorksheetSubSections>

)
