/*
 * Mutable pair of nullable area unit info and property search query for a detail section.
 */
package com.talrinia.browselisting.detailrevision2.viewholders

import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.common.model.api6.AreaUnitInfo

data class DetailSectionUiModel(
    var areaUnit: AreaUnitInfo?,
    var searchQueryModel: PropertySearchQueryModel?
)
