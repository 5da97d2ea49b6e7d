package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.model.AdModel
import com.talrinia.browselisting.listing.model.InlineAlertButtonModel
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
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

    /**
     * The view-model class of the host (FilterSearchBaseFragment), so that the results share the
     * host's search through the activity; the base's class without a host.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getViewModel(): Class<VM> =
        ((parentFragment as? FilterSearchBaseFragment<*>)?.getViewModel() ?: super.getViewModel()) as Class<VM>

    /**
     * As the base, but a success also tells the host (it then knows favourites changed), and a
     * 412 (too many favourites) shows its own message.
     */
    override fun onFavoriteActionResult(
        adapter: ListingAdapter,
        propertyInfo: PropertyInfo,
        isFavorite: Boolean,
        position: Int,
        result: ApiResult<Boolean>
    ) {
        // With no adapter data the result is ignored entirely, so a failure does not revert the
        // favourite flag.
        if (adapter.getData().isEmpty()) return

        when {
            // Success counts only when data is true; a false success matches no branch and leaves
            // the flag as set.
            result is ApiSuccess<*> && result.data as Boolean -> {
                viewModel.getPropertySearchQueryModel()?.let {
                    onFavoriteActionSuccess(propertyInfo, it, isFavorite, position)
                }
                (parentFragment as? SearchResultEventCallback)?.favouritesActionCallBack()
            }

            result is ApiError -> {
                if (result.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                    showSnack(R.string.no_internet_connection_found, R.color.red)
                } else if (result.code == 412) {
                    showSnack(R.string.str_max_favorites, R.color.red)
                } else if (result.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                    showSnack(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails, R.color.red)
                }
                // The flag is reverted for every error, even those that show no snackbar.
                propertyInfo.setIsFavourite(!isFavorite) // Revert back the favourite value if request failed
                adapter.notifyItemChanged(position) // Notify Listing Adapter
            }
        }
    }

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
