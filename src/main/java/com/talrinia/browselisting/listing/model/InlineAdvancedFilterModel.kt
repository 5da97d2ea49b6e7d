package com.talrinia.browselisting.listing.model

import com.talrinia.browselisting.enums.AdvancedFilterEnum

/**
 * The inline advanced filter (verified, videos, images, ...), with the options offered.
 */
class InlineAdvancedFilterModel(val data: List<AdvancedFilterEnum>) : InlineFilterModel()
