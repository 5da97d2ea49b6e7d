/*
 * Sets the view model's keywords to a new empty list, points the query at it and empties the chip
 * adapter. It then runs the same query update, price-aggregate fetch and visibility refresh as
 * removing one keyword.
 */
package com.talrinia.browselisting.listing.ui.fragment

class OnKeywordsCleared(private val filterFragment: FilterFragment<*>,): () -> Unit {
    override fun invoke() {
        filterFragment.viewModel.setKeywordsList(mutableListOf())
        filterFragment.viewModel.getPropertySearchQueryModel()?.keywords = filterFragment.viewModel.keywordsList
        filterFragment.selectedKeywordsAdapter.removeAllItems()
        filterFragment.viewModel.updatePostPropertySearchQueryModelJob()
        filterFragment.viewModel.fetchPriceAggregateAlgolia(filterFragment.context)
        filterFragment.updateKeywordsLayoutVisibility()
    }
}
