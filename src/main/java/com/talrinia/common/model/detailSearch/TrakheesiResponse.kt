/*
 * Result of a permit number check: validity flag, redirect URL and optional availability status.
 */
package com.talrinia.common.model.detailSearch

data class TrakheesiResponse(
    val isPermitNumberValid: Boolean,
    val permitRedirectUrl: String,
    val propertyAvailabilityStatus: String?
)
