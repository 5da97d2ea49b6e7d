package com.talrinia.browselisting.listing.model

import com.talrinia.common.enums.CompletionStatusEnum

/**
 * The inline completion status filter, with the statuses offered.
 */
class InlineCompletionStatusFiltersModel(val data: List<CompletionStatusEnum>) : InlineFilterModel()
