/*
 * Carries the filter values for the inline filter UI as min/max bounds and selected-value lists.
 */
package com.talrinia.browselisting.model

import com.talrinia.browselisting.enums.AdvancedFilterEnum
import com.talrinia.common.enums.CompletionStatusEnum
import com.talrinia.common.enums.RentalFrequencyEnum
import com.talrinia.common.model.LocationInfo

/**
 * Beds and baths are kept as strings, and locations is a mutable ArrayList, while the other lists
 * are read-only.
 */
data class InlineFilterUIModel(
    val priceMin: Double,
    val priceMax: Double,
    val areaMin: Double,
    val areaMax: Double,
    val advancedFilter: List<AdvancedFilterEnum>,
    val completionStatus: List<CompletionStatusEnum>,
    val furnishingStatus: List<com.talrinia.common.enums.FurnishingStatus>,
    val rentFrequency: List<RentalFrequencyEnum>,
    val beds: List<String>,
    val baths: List<String>,
    val locations: ArrayList<LocationInfo>
)
