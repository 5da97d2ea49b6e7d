package com.talrinia.browselisting.smartshare.model

import com.google.gson.annotations.SerializedName

/**
 * A listing the agent recommended on a smart share: its id, the listing, the client's reaction
 * (SmartShareStatusEnum key) and whether the agent hid it from the client.
 */
data class SmartShareRecommendation(
    val id: Int = 0,
    @SerializedName(value = "adExternalID", alternate = ["listingExternalID"])
    val adExternalID: String = "",
    val status: String? = null,
    val hidden: Boolean = false
)
