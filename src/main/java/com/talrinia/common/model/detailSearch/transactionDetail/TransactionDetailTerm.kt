/*
 * Maps a single property_sk string to and from JSON through Gson.
 */
package com.talrinia.common.model.detailSearch.transactionDetail

import com.google.gson.annotations.SerializedName

data class TransactionDetailTerm(
    @SerializedName("property_sk")
    val propertySk: String? = null
)
