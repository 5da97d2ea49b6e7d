package com.talrinia.browselisting.detailrevision2.enums

import androidx.annotation.StringRes
import com.talrinia.browselisting.R

/**
 * The price-trends section's tabs (price, price per square foot, index: indices 0 to 2; rent
 * shares the price tabs) and its duration chips (index = position in the chip row, which lists
 * the whole range first and three months last: indices 0 to 4).
 */
enum class PriceTrendsEnum(val index: Int, @StringRes val title: Int) {
    TRENDS_PRICE(0, R.string.price_trends_tab_price),
    TRENDS_RENT(0, R.string.price_trends_tab_rent),
    TRENDS_SQUARE_FEET(1, R.string.price_trends_tab_square_feet),
    TRENDS_RENT_SQUARE_FEET(1, R.string.price_trends_tab_rent_square_feet),
    TRENDS_INDEX(2, R.string.price_trends_tab_index),
    THREE_MONTHS(4, R.string.price_trends_three_months),
    SIX_MONTHS(3, R.string.price_trends_six_months),
    ONE_YEAR(2, R.string.price_trends_one_year),
    TWO_YEAR(1, R.string.price_trends_two_years),
    MAX_RANGE(0, R.string.price_trends_max_range),
}
