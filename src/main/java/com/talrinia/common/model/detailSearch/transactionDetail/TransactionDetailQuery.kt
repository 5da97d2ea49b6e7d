package com.talrinia.common.model.detailSearch.transactionDetail

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field defaults to null, so an empty query can be built first and filled later.
 */
data class TransactionDetailQuery(
    @c_2("bool")
    var bool: TransactionDetailBool?=null
)
