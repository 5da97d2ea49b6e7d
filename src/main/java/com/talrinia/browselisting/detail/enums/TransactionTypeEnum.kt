/*
 * Pairs each type with a category string and a display resource; MORTGAGE and MORTGAGES share
 * display text.
 */
package com.talrinia.browselisting.detail.enums

import com.talrinia.browselisting.R

enum class TransactionTypeEnum(var transactionCategory: String, var displayText: Int) {
    RENT("Rent", R.string.STR_DLD_RENT),
    BUY("sales",R.string.STR_DLD_SALE),
    MORTGAGE("Mortgage",R.string.STR_DLD_MORTGAGE),
    MORTGAGES("mortgages", R.string.STR_DLD_MORTGAGE),
    OTHER("others",R.string.STR_DLD_OTHER)
}
