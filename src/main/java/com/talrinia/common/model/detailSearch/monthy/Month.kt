package com.talrinia.common.model.detailSearch.monthy

import com.google.gson.annotations.SerializedName

/**
 * Sort order on month ("asc" or "desc").
 */
data class Month(
    @SerializedName("order")
    val order: String? = null
)
