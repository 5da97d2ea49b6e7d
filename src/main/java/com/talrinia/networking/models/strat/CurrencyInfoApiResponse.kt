package com.talrinia.networking.models.strat

import com.google.gson.annotations.SerializedName as c_2

/**
 * Each key maps to a Float rate, so values keep only about seven significant digits.
 */
data class CurrencyInfoApiResponse(
    @c_2("rates")
    val currencyRates: HashMap<String, Float>
)
