package com.talrinia.browselisting.smartshare.model

import android.content.Context
import android.os.Parcelable
import android.text.format.DateFormat
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * A smart-share link: the lead it answers, the listing it was created from, the agent who shared
 * it and when it was last updated (epoch seconds).
 */
@Parcelize
data class SmartShare(
    @SerializedName(value = "leadID", alternate = ["id"])
    val leadID: String = "",
    @SerializedName(value = "adExternalID", alternate = ["listingExternalID"])
    val adExternalID: String = "",
    @SerializedName(value = "agentExternalID", alternate = ["userExternalID"])
    val agentExternalID: String? = null,
    @SerializedName(value = "updatedAt", alternate = ["createdAt"])
    val updatedAt: Long? = null
) : Parcelable {

    /** The update date in the user's date format; null when the share has no date. */
    fun getFormattedUpdatedAtDate(context: Context): String? {
        val seconds = updatedAt ?: return null
        if (seconds <= 0) return null
        return DateFormat.getMediumDateFormat(context).format(Date(seconds * 1000))
    }
}
