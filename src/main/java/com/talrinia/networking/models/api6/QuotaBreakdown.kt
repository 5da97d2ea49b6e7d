package com.talrinia.networking.models.api6

import com.google.gson.annotations.SerializedName

/**
 * One zone of a listing's quota deduction (get_agency_zone_break_down): the zone, its factor and
 * the quota the listing takes there.
 */
class QuotaBreakdown {
    @SerializedName("zone_id")
    var zoneId: String? = null

    @SerializedName("zone_title")
    var zoneTitle: String? = null

    @SerializedName("zone_factor")
    var zoneFactor: String? = null

    @SerializedName("quota_deducted")
    var quotaDeducted: String? = null
}
