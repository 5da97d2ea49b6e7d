/*
 * Gson model of an account subscription: contract dates, currency, next invoice, payment status
 * and listing and child-account counts. Each property binds to the snake_case JSON key in its
 * SerializedName, so the Kotlin name can change but the key string cannot. Every property is
 * nullable and starts as null, so a key missing from the payload stays null.
 */
package com.ixrotor.main.models

import com.google.gson.annotations.SerializedName

class AccountSubscription {

    /**
     * Held as String, unlike the Int counts below, so callers must parse it before doing
     * arithmetic.
     */
    @SerializedName("active_premium_listings")
    var activePremiumListings: String? = null

    /**
     * Dates stay as raw strings; no format is enforced here.
     */
    @SerializedName("contract_end_date")
    var contractEndDate: String? = null

    @SerializedName("contract_start_date")
    var contractStartDate: String? = null

    @SerializedName("currency_iso_code")
    var currencyIsoCode: String? = null

    @SerializedName("customer_id")
    var customerId: String? = null

    @SerializedName("id")
    var id: String? = null

    /**
     * Only monetary value; read it together with currencyIsoCode.
     */
    @SerializedName("next_due_invoice_amount")
    var nextDueInvoiceAmount: Double? = null

    @SerializedName("next_due_invoice_date")
    var nextDueInvoiceDate: String? = null

    @SerializedName("payment_status")
    var paymentStatus: String? = null

    @SerializedName("remaining_child_accounts")
    var remainingChildAccounts: Int? = null

    @SerializedName("remaining_listings_count")
    var remainingListingsCount: Int? = null

    @SerializedName("remaining_premium_listings_count")
    var remainingPremiumListingsCount: Int? = null

    @SerializedName("signed_child_accounts")
    var signedChildAccounts: Int? = null

    @SerializedName("signed_listings_count")
    var signedListingsCount: Int? = null

    @SerializedName("signed_premium_listings_count")
    var signedPremiumListingsCount: Int? = null

    @SerializedName("total_child_accounts")
    var totalChildAccounts: Int? = null

    @SerializedName("total_premium_listings")
    var totalPremiumListings: String? = null

    @SerializedName("type")
    var type: String? = null
}
