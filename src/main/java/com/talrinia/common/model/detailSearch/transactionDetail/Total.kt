package com.talrinia.common.model.detailSearch.transactionDetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * How many documents matched.
 */
@Parcelize
data class Total(
    @SerializedName("value")
    val value: Int? = null,
    @SerializedName("relation")
    val relation: String? = null
) : Parcelable
