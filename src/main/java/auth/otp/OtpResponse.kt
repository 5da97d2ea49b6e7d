package auth.otp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only timestamp lacks a @SerializedName name, and mobileNumber is the only mutable field.
 */
@Parcelize
data class OtpResponse(
        @SerializedName("transaction_id")
        val transactionId: String,
        @SerializedName("is_existing")
        val isPhoneAlreadyAssociated: Boolean,
        val timestamp: String,
        @SerializedName("mobile_number")
        var mobileNumber: String
) : Parcelable
