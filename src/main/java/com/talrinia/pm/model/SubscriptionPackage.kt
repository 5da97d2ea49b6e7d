package com.talrinia.pm.model

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * One of the seller's combo packages: a listing package (quantity listings) or a highlight package
 * (highlightDuration days per use), with the credits left and the date it expires.
 */
class SubscriptionPackage {
    var id: Int = 0
    @SerializedName(value = "title", alternate = ["name"])
    var title: String? = null
    /** "listing" or "highlight" (PackageType values). */
    @SerializedName(value = "type", alternate = ["package_type"])
    var type: String = ""
    @SerializedName("type_id")
    var typeId: Int = 0
    var status: String? = null
    @SerializedName(value = "quantity", alternate = ["quota"])
    var quantity: Int = 0
    @SerializedName(value = "remaining_credits", alternate = ["remaining", "credits"])
    var remainingCredits: Int = 0
    @SerializedName(value = "highlight_duration", alternate = ["duration"])
    var highlightDuration: Int = 0
    @SerializedName(value = "expiry_date", alternate = ["expires_at"])
    var expiryDate: String? = null

    companion object {
        const val EXPIRY_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"
        private val HIGHLIGHT_DURATIONS = intArrayOf(7, 15, 30)

        /** The date a highlight applied now ends, [days] days from now. */
        @JvmStatic
        fun calculateExpiry(days: Int): String {
            val calendar = Calendar.getInstance()
            calendar.add(Calendar.DAY_OF_YEAR, days)
            return SimpleDateFormat(EXPIRY_DATE_FORMAT, Locale.ENGLISH).format(calendar.time)
        }

        /** A highlight package of [days] days that the seller holds no credits of (shown to buy). */
        @JvmStatic
        fun createDummyHighlight(days: Int): SubscriptionPackage = SubscriptionPackage().apply {
            type = "highlight"
            highlightDuration = days
            remainingCredits = 0
        }

        @JvmStatic
        fun createDummy30Days(): SubscriptionPackage = createDummyHighlight(30)

        /** One empty highlight package for each duration on offer, longest first. */
        @JvmStatic
        fun createAllHlDummyPackages(): List<SubscriptionPackage> =
            HIGHLIGHT_DURATIONS.sortedDescending().map { createDummyHighlight(it) }
    }
}
