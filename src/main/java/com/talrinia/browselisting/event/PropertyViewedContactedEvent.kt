/*
 * Event object holding a map of string keys to PropertyViewedStatusEnum values.
 */
package com.talrinia.browselisting.event

import com.talrinia.common.enums.PropertyViewedStatusEnum
import java.util.HashMap

data class PropertyViewedContactedEvent(
    val viewedContacted : HashMap<String,PropertyViewedStatusEnum>
)
