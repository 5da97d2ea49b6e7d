package com.talrinia.networking.toblerone

import com.talrinia.common.model.useraccounts.UserDataInfo

/**
 * Result of a lead OTP check, built by LeadOtpVerificationResponseParser: is_verified alone, or
 * the user data the server returned for a verified lead.
 */
class LeadOtpVerificationResponse(
    val is_verified: Boolean,
    private val userDataInfo: UserDataInfo?
) {
    val isVerified: Boolean
        get() = is_verified

    fun getUserDataInfo(): UserDataInfo? = userDataInfo
}
