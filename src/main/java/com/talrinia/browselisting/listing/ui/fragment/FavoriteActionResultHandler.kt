package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.browselisting.listing.viewmodel.SearchResultsViewModelBase
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo

class FavoriteActionResultHandler(
    private val referenceAdapter: ListingAdapter,
    private val fragment: SearchResultFragmentRevision1<*>,
    private val propertyInfo: PropertyInfo,
    private val isFav: Boolean,
    private val position: Int
) : (ApiResult<*>) -> Unit {
    override fun invoke(result: ApiResult<*>) {
        val adapterData = referenceAdapter.getData()
        // With no adapter data the result is ignored entirely, so a failure does not revert the
        // favourite flag.
        if (adapterData.isEmpty()) return

        when {
            // Success counts only when data is true; a false success matches no branch and leaves
            // the flag as set.
            result is ApiSuccess<*> && result.data as Boolean -> {
                val currentQueryModelWrapper =
                    (fragment.viewModel as SearchResultsViewModelBase).propertySearchQueryModel
                currentQueryModelWrapper?.let {
                    fragment.onFavoriteActionSuccess(
                        propertyInfo,
                        it,
                        isFav,
                        position
                    )
                }
                fragment.searchResultEventCallback?.favouritesActionCallBack()
            }

            result is ApiError<*> -> {
                if (result.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                    fragment.showInternetErrorSnack()
                } else if (result.code == 412) {
                    fragment.showSnack(R.string.str_max_favorites, R.color.red)
                } else if (result.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                    fragment.showSnack(
                        ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails,
                        R.color.red
                    )
                }
                // The flag is reverted for every error, even those that show no snackbar.
                propertyInfo.isFavourite =
                    !isFav  // Revert back the favourite value if request failed
                referenceAdapter.notifyItemChanged(position) // Notify Listing Adapter
            }
        }
    }

}
