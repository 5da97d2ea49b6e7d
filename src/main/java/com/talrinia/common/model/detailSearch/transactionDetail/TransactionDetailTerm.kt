package com.talrinia.common.model.detailSearch.transactionDetail

import com.google.gson.annotations.SerializedName as c_2

/**
 * Unlike the request classes this is immutable; propertySk is a String defaulting to null.
 */
data class TransactionDetailTerm(
    @c_2("property_sk")
    val propertySk: String? = null
)
