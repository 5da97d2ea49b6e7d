package com.talrinia.browselisting.listing.ui.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talrinia.common.util.EndlessRecyclerViewScrollListener

class SearchResultEndlessScrollListener(
    manager: LinearLayoutManager,
    private val fragment: SearchResultFragment<*>
) : EndlessRecyclerViewScrollListener(manager) {

    /**
     * Defines the process for actually loading more data based on page
     * @param page     The page to load
     */
    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
        // No page is requested after the last one or while one is in flight; the footer stays only
        // in the in-flight case.
        if (fragment.viewModel.isLastPageLoaded() || fragment.isLoading) {
            // Keep the footer only while a page is still loading
            fragment.listingAdapter?.setFooterVisibility(if (fragment.isLoading) View.VISIBLE else View.GONE)
            return
        }

        // The flag is set before the request so further scroll callbacks do not start a second
        // page.
        fragment.isLoading = true
        fragment.processNextRequest()

        // Show loading indicator
        if (fragment.networkUtils.isConnectedToInternet()) {
            fragment.listingAdapter?.setFooterVisibility(View.VISIBLE)
        }
    }
}
