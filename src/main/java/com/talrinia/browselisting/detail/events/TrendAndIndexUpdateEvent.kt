package com.talrinia.browselisting.detail.events

import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel

/** Asks the trends and indices section to load the figures of this listing's area. */
class TrendAndIndexUpdateEvent(
    val propertyInfo: PropertyInfo?,
    val searchQueryModel: PropertySearchQueryModel?
)
