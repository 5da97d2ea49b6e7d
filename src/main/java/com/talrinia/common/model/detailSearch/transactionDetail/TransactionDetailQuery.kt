/*
 * Wraps the boolean clause under the "bool" key of the Gson-mapped query.
 */
package com.talrinia.common.model.detailSearch.transactionDetail

import com.google.gson.annotations.SerializedName

data class TransactionDetailQuery(
    @SerializedName("bool")
    var bool: TransactionDetailBool?=null
)
