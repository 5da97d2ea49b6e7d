package com.talrinia.common.model.detailSearch.monthy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Shard counts of a search reply.
 */
@Parcelize
data class Shards(
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("successful")
    val successful: Int? = null,
    @SerializedName("skipped")
    val skipped: Int? = null,
    @SerializedName("failed")
    val failed: Int? = null
) : Parcelable
