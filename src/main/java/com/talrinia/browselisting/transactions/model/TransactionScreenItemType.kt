package com.talrinia.browselisting.transactions.model

/** The kinds of rows under the transactions list: view more, a rail of listings, the land department banner, the footer. */
enum class TransactionScreenItemType {
    TRANSACTION_VIEW_MORE_ENUM,
    TRANSACTION_PROPERTY_RAIL_ENUM,
    TRANSACTION_DLD_BANNER_ENUM,
    TRANSACTION_FOOTER_ENUM
}
