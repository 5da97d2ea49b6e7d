/*
 * Gson model for a reply whose "rates" object maps currency codes to float rates.
 */
package com.talrinia.networking.models.strat

import com.google.gson.annotations.SerializedName

data class CurrencyInfoApiResponse(
    @SerializedName("rates")
    val currencyRates: HashMap<String, Float>
)
