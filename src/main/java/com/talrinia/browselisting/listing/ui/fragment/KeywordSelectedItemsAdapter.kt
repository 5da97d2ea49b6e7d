/*
 * Keyword chip adapter that hands the keyword list and both keyword callbacks to
 * SelectedItemsAdapter, and shows each keyword unchanged.
 */
package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.common.adapter.SelectedItemsAdapter

class KeywordSelectedItemsAdapter(
    list: List<String>,
    onItemRemoved: OnKeywordRemoved,
    onItemsCleared: OnKeywordsCleared,
):
    SelectedItemsAdapter<String>(list, onItemRemoved, onItemsCleared,true) {
    override fun getDisplayText(item: String): String {
        return item
    }
}
