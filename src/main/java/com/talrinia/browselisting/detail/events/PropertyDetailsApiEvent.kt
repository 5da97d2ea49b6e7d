package com.talrinia.browselisting.detail.events

import com.talrinia.common.model.PropertyInfo

/**
 * The outcome of a background listing detail request: whether it succeeded, its status code and
 * the listing.
 */
class PropertyDetailsApiEvent {
    var success: Boolean = false
    var statusCode: Int = 0
    var propertyInfo: PropertyInfo? = null
}
