package auth.otp

import android.os.Parcelable
import com.google.gson.annotations.SerializedName as c_2
import kotlinx.parcelize.Parcelize

/**
 * Only timestamp lacks a c_2 name, and mobileNumber is the only mutable field.
 */
@Parcelize
data class OtpResponse(
        @c_2("transaction_id")
        val transactionId: String,
        @c_2("is_existing")
        val isPhoneAlreadyAssociated: Boolean,
        val timestamp: String,
        @c_2("mobile_number")
        var mobileNumber: String
) : Parcelable
