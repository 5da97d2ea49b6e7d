package com.talrinia.common.model.detailSearch.buildingDetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Reply of the detail-search building search.
 */
@Parcelize
data class BuildingDetailResponse(
    @SerializedName("_shards")
    val shards: Shards? = null,
    @SerializedName("hits")
    val hits: Hits? = null,
    @SerializedName("took")
    val took: Int? = null,
    @SerializedName("timed_out")
    val timedOut: Boolean? = null
) : Parcelable
