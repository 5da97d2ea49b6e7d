package com.talrinia.browselisting.detail.model

import com.talrinia.browselisting.detail.enums.RegulatoryInfoTypeEnum

/** One regulatory fact of a listing (permit, project number, licence): its label and numbers. */
data class RegulatoryInfo(
    val type: RegulatoryInfoTypeEnum,
    val title: String,
    val values: List<String>
)
