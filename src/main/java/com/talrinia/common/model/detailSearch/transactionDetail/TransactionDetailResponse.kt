package com.talrinia.common.model.detailSearch.transactionDetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs Shards and Hits to be Parcelable too, or this will not compile.
 */
@Parcelize
data class TransactionDetailResponse(

	@c_2("_shards")
	val shards: Shards? = null,

	@c_2("hits")
	val hits: Hits? = null,

	@c_2("took")
	val took: Int? = null,

	@c_2("timed_out")
	val timedOut: Boolean? = null
) : Parcelable
