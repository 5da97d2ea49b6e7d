package com.talrinia.common.model.detailSearch.transactionDetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The fields of a land-department transaction document (as the service sends them, text).
 */
@Parcelize
data class Source(
    @SerializedName("transaction_category_l1_name")
    val transactionCategoryL1Name: String? = null,
    @SerializedName("transaction_amount")
    val transactionAmount: String? = null,
    @SerializedName("date_transaction_nk")
    val dateTransactionNk: String? = null,
    @SerializedName("date_start_nk")
    val dateStartNk: String? = null,
    @SerializedName("date_end_nk")
    val dateEndNk: String? = null,
    @SerializedName("contract_status")
    val contractStatus: String? = null
) : Parcelable
