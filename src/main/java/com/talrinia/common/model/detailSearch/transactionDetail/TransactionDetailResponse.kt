/*
 * Maps a search reply, read by Gson, into an immutable value. @Parcelize generates the Parcelable
 * code, so Shards and Hits must also be parcelable.
 */
package com.talrinia.common.model.detailSearch.transactionDetail

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class TransactionDetailResponse(

	@SerializedName("_shards")
	val shards: Shards? = null,

	@SerializedName("hits")
	val hits: Hits? = null,

	@SerializedName("took")
	val took: Int? = null,

	@SerializedName("timed_out")
	val timedOut: Boolean? = null
) : Parcelable
