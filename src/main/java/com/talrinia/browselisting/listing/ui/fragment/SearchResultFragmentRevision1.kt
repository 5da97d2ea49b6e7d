package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.model.InlineAlertButtonModel
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import javax.inject.Inject

/**
 * The results list of the search screen's second layout, hosted by FilterSearchBaseFragment: the
 * results list with ads placed at the ad position and the email alert row.
 */
open class SearchResultFragmentRevision1<VM : SearchResultsViewModelBase> : SearchResultFragment<VM>() {

    /** The host's side of the results (FilterSearchBaseFragment). */
    interface SearchResultEventCallback {
        fun openAlertDialog()
        fun setTitle(title: String)
        fun handleAction()
        fun openLoginScreen()
        fun favouritesActionCallBack()
    }


    @Inject
    lateinit var inlineAlertButtonModel: InlineAlertButtonModel

    /** True while the results consumed the back press (nothing to consume here). */
    open fun handleBackPress(): Boolean = false

    /**
     * Called when the results show again (after the filters or the map); refreshes the rows that
     * depend on the search, e.g. the viewed badges.
     */
    open fun triggerOnboardings(isFromFilter: Boolean) {
        listingAdapter?.notifyDataSetChanged()
    }

    /** Shown after a commute search produced results; the list is scrolled to its top. */
    open fun showCbsResultOnboarding() {
        view?.findViewById<androidx.recyclerview.widget.RecyclerView>(com.talrinia.browselisting.R.id.recycler_search_results)
            ?.scrollToPosition(0)
    }

    /**
     * Places the loaded native ad at the ad position of the list (after adCurrentIndex listings).
     */
    open fun setAdModelAtAdapter(adModel: AdModel) {
        val adapter = listingAdapter ?: return
        adModel.position = adCurrentIndex
        adapter.addDataAtPosition(adCurrentIndex, adModel, true)
    }
}
