package com.talrinia.browselisting.detail.events

import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.PropertySearchQueryModel

/** Asks the similar/recommended section to load listings like this one. */
class SimilarPropertiesUpdateEvent(
    val propertyInfo: PropertyInfo?,
    val searchQueryModel: PropertySearchQueryModel?
)
