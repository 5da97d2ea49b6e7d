/*
 * Removes one keyword from the view model's list and points the query's keywords at that list. It
 * then updates the stored query, refetches price aggregates and refreshes keyword layout
 * visibility.
 */
package com.talrinia.browselisting.listing.ui.fragment

class OnKeywordRemoved(private val filterFragment: FilterFragment<*>,): (String) -> Unit {
    override fun invoke(it: String) {
        filterFragment.viewModel.keywordsList.remove(it)
        filterFragment.viewModel.getPropertySearchQueryModel()?.keywords = filterFragment.viewModel.keywordsList
        filterFragment.viewModel.updatePostPropertySearchQueryModelJob()
        filterFragment.viewModel.fetchPriceAggregateAlgolia(filterFragment.context)
        filterFragment.updateKeywordsLayoutVisibility()
    }
}
