package com.talrinia.common.model.detailSearch.monthy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The matched documents of a search reply.
 */
@Parcelize
data class Hits(
    @SerializedName("hits")
    val hits: List<HitsItem?>? = null,
    @SerializedName("total")
    val total: Total? = null,
    @SerializedName("max_score")
    val maxScore: Double? = null
) : Parcelable
