package com.talrinia.browselisting.listing.model

import com.talrinia.common.enums.RentalFrequencyEnum

/**
 * The inline rent frequency filter, with the frequencies offered.
 */
class InlineRentalFrequencyFiltersModel(val data: List<RentalFrequencyEnum>) : InlineFilterModel()
