package auth.otp

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every property carries a c_2 name, and all five are non-null Strings.
 */
data class OtpVerificationResponse(
        @c_2("timestamp")
        val timeStamp: String,
        @c_2("mobile_number")
        val mobileNumber: String,
        @c_2("transaction_id")
        val transactionId: String,
        @c_2("status")
        val status: String,
        @c_2("cache_value")
        val cacheValue: String

)
