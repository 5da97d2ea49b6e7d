/*
 * Models the items shown below the transaction list. Each subclass passes a fixed
 * TransactionScreenItemType to the sealed base, so code can pick a layout from type or match the
 * subclass.
 */
package com.talrinia.browselisting.transactions.model

import com.talrinia.common.model.PropertyInfo

sealed class TransactionFooterSectionItem(val type: TransactionScreenItemType){

    /**
     * Carries no data; its type alone marks the row.
     */
    class TransactionsViewMoreItem: TransactionFooterSectionItem(TransactionScreenItemType.TRANSACTION_VIEW_MORE_ENUM)
    /**
     * Both fields are var, so the rail's list and title can be swapped after it is built.
     */
    class TransactionPropertyRailItem(var propertyList:List<PropertyInfo>, var filterTitle:String): TransactionFooterSectionItem(TransactionScreenItemType.TRANSACTION_PROPERTY_RAIL_ENUM)
    class TransactionDLDInfoItem: TransactionFooterSectionItem(TransactionScreenItemType.TRANSACTION_DLD_BANNER_ENUM)
    class TransactionFooterItem: TransactionFooterSectionItem(TransactionScreenItemType.TRANSACTION_FOOTER_ENUM)

}
