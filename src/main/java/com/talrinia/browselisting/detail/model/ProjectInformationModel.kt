package com.talrinia.browselisting.detail.model

/**
 * Off-plan project facts of a listing from the detail-search service (see
 * ProjectInformationDeserializer): names in the app's language, status, completion as a fraction
 * ("0.45"), inspection and hand-over dates as the service sends them; "" when absent.
 */
data class ProjectInformationModel(
    val projectName: String = "",
    val developerName: String = "",
    val projectStatus: String = "",
    val completionPercentage: String = "",
    val lastInspectionDate: String = "",
    val handOverDate: String = ""
)
