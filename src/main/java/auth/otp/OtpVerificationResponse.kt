package auth.otp

import com.google.gson.annotations.SerializedName

/**
 * Every property carries a @SerializedName name, and all five are non-null Strings.
 */
data class OtpVerificationResponse(
        @SerializedName("timestamp")
        val timeStamp: String,
        @SerializedName("mobile_number")
        val mobileNumber: String,
        @SerializedName("transaction_id")
        val transactionId: String,
        @SerializedName("status")
        val status: String,
        @SerializedName("cache_value")
        val cacheValue: String

)
