package com.talrinia.browselisting.detail.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One land-department transaction of the listing's unit: its kind (sale, mortgage, rent, ...), the
 * formatted amount and date; rent contracts also carry their start and end dates and whether the
 * contract is still active (verified).
 */
@Parcelize
data class PropertyHistoryData(
    val transactionType: String?,
    val price: String?,
    val date: String?,
    val dateStart: String? = "",
    val dateEnd: String? = "",
    val isActive: Boolean = false
) : Parcelable
