package com.talrinia.common.model.detailSearch.quarterly

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The fields of a quarterly price trend document (as the service sends them, text).
 */
@Parcelize
data class Source(
    @SerializedName("community_id")
    val communityId: String? = null,
    @SerializedName("community_name")
    val communityName: String? = null,
    @SerializedName("avg_psf")
    val avgPsf: String? = null,
    @SerializedName("prev_avg_psf")
    val prevAvgPsf: String? = null,
    @SerializedName("impressions")
    val impressions: String? = null
) : Parcelable
