package com.talrinia.common.model.detailSearch.buildingDetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * One matched document.
 */
@Parcelize
data class HitsItem(
    @SerializedName("_index")
    val index: String? = null,
    @SerializedName("_type")
    val type: String? = null,
    @SerializedName("_source")
    val source: Source? = null,
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("_score")
    val score: Double? = null
) : Parcelable
