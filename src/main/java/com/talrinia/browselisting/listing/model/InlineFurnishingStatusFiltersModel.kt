package com.talrinia.browselisting.listing.model

import com.talrinia.common.enums.FurnishingStatus

/**
 * The inline furnishing filter, with the furnishing statuses offered.
 */
class InlineFurnishingStatusFiltersModel(val data: List<FurnishingStatus>) : InlineFilterModel()
