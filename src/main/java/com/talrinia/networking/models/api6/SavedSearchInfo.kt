package com.talrinia.networking.models.api6

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A saved search as the app keeps it: the query as comma-joined strings and "0" for an open range
 * bound (SaveSearchParser builds it from the server's shape), plus the title of its locations.
 */
@Parcelize
class SavedSearchInfo(
    var searchId: String? = null,
    var name: String? = null,
    var rentFrequency: String? = null,
    var category: String? = null,
    var bathsIn: String? = null,
    var bedsIn: String? = null,
    var keyword: String? = null,
    var agentId: String? = null,
    var areaFrom: String? = null,
    var areaTo: String? = null,
    var priceFrom: String? = null,
    var priceTo: String? = null,
    var propertyType: String? = null,
    var advancedFilters: String? = null,
    var classification: String? = null,
    var purposeId: String? = null,
    var completionStatus: String? = null,
    var locationTitle: String? = null
) : Parcelable {

    /**
     * A copy of searchInfo, or an empty saved search when it is null.
     */
    constructor(searchInfo: SavedSearchInfo?) : this(
        searchInfo?.searchId,
        searchInfo?.name,
        searchInfo?.rentFrequency,
        searchInfo?.category,
        searchInfo?.bathsIn,
        searchInfo?.bedsIn,
        searchInfo?.keyword,
        searchInfo?.agentId,
        searchInfo?.areaFrom,
        searchInfo?.areaTo,
        searchInfo?.priceFrom,
        searchInfo?.priceTo,
        searchInfo?.propertyType,
        searchInfo?.advancedFilters,
        searchInfo?.classification,
        searchInfo?.purposeId,
        searchInfo?.completionStatus,
        searchInfo?.locationTitle
    )
}
