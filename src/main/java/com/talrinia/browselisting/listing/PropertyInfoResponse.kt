package com.talrinia.browselisting.listing

import com.talrinia.common.model.PropertyInfo

/**
 * One page of search results: the listings of the page and the number of hits of the whole query.
 */
class PropertyInfoResponse(
    val propertyInfoList: MutableList<PropertyInfo>,
    numOfHits: Int
) {
    val numberOfHits: Int = numOfHits
}
