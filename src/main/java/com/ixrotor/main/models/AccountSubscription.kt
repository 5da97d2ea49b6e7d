package com.ixrotor.main.models

import com.google.gson.annotations.SerializedName as c_2

/**
 * Every field starts null and stays null unless set, so readers must handle null for each. Premium
 * listing totals are Strings while the other counts are Ints, so comparing them needs parsing
 * first.
 */
class AccountSubscription {

    @c_2("active_premium_listings")
    var activePremiumListings: String? = null

    @c_2("contract_end_date")
    var contractEndDate: String? = null

    @c_2("contract_start_date")
    var contractStartDate: String? = null

    @c_2("currency_iso_code")
    var currencyIsoCode: String? = null

    @c_2("customer_id")
    var customerId: String? = null

    @c_2("id")
    var id: String? = null

    @c_2("next_due_invoice_amount")
    var nextDueInvoiceAmount: Double? = null

    @c_2("next_due_invoice_date")
    var nextDueInvoiceDate: String? = null

    @c_2("payment_status")
    var paymentStatus: String? = null

    @c_2("remaining_child_accounts")
    var remainingChildAccounts: Int? = null

    @c_2("remaining_listings_count")
    var remainingListingsCount: Int? = null

    @c_2("remaining_premium_listings_count")
    var remainingPremiumListingsCount: Int? = null

    @c_2("signed_child_accounts")
    var signedChildAccounts: Int? = null

    @c_2("signed_listings_count")
    var signedListingsCount: Int? = null

    @c_2("signed_premium_listings_count")
    var signedPremiumListingsCount: Int? = null

    @c_2("total_child_accounts")
    var totalChildAccounts: Int? = null

    @c_2("total_premium_listings")
    var totalPremiumListings: String? = null

    @c_2("type")
    var type: String? = null
}
