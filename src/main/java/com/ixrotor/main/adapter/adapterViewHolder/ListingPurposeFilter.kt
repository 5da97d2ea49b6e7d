/*
 * Maps purpose filter choices to request strings; BUY sends "sell".
 */
package com.ixrotor.main.adapter.adapterViewHolder

enum class ListingPurposeFilter(val value: String) {
    ALL("all"),
    BUY("sell"),
    RENT("rent")
}
