package com.talrinia.common.model.detailSearch.quarterly

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Reply of the detail-search quarterly price trend search.
 */
@Parcelize
data class QuarterlyPriceTrendResponse(
    @SerializedName("_shards")
    val shards: Shards? = null,
    @SerializedName("hits")
    val hits: Hits? = null,
    @SerializedName("took")
    val took: Int? = null,
    @SerializedName("timed_out")
    val timedOut: Boolean? = null
) : Parcelable
