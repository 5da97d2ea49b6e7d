package com.talrinia.common.model.detailSearch.monthy

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The fields of a monthly price trend document (as the service sends them, text).
 */
@Parcelize
data class Source(
    @SerializedName("month")
    val month: String? = null,
    @SerializedName("avg_price_aed")
    val avgPriceAed: String? = null,
    @SerializedName("avg_psf_aed")
    val avgPsfAed: String? = null,
    @SerializedName("avg_psf")
    val avgPsf: String? = null,
    @SerializedName("prev_avg_psf")
    val prevAvgPsf: String? = null,
    @SerializedName("prev_avg_psf_aed")
    val prevAvgPsfAed: String? = null
) : Parcelable
