package com.talrinia.browselisting.detailrevision2.adapters.model

import com.talrinia.browselisting.detailrevision2.enums.PropertyDetailViewEnumRevision2

/**
 * One section of the Revision 2 detail list: its kind and the data it shows (replaced when the
 * section is loaded again).
 */
data class PropertyDetailDataModelRevision2(
    val pageType: PropertyDetailViewEnumRevision2,
    var data: Any?
)
