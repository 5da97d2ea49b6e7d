package com.talrinia.recommenderovation.ovations.models

import com.google.gson.annotations.SerializedName

/** Reply of the ad-metric query: the counts of each asked ad. */
data class OvationAdMetricInfo(
    val data: List<AdMetricCount> = emptyList()
) {
    /** One ad's counts: views, leads, and events per metric entity (call, sms, email, ...). */
    data class AdMetricCount(
        @SerializedName("ad_external_id") val adExternalId: String? = null,
        val views: Long = 0,
        val leads: Long = 0,
        val metrics: Map<String, Long> = emptyMap()
    )
}
