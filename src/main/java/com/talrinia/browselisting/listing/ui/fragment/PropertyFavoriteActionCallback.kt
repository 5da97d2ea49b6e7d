package com.talrinia.browselisting.listing.ui.fragment

import com.talrinia.browselisting.R
import com.talrinia.browselisting.listing.ui.adapter.ListingAdapter
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo

internal class PropertyFavoriteActionCallback(
    private val referenceAdapter: ListingAdapter,
    private val fragment: SearchResultFragment<*>,
    private val propertyInfo: PropertyInfo,
    private val isFavorite: Boolean,
    private val position: Int
) : (ApiResult<*>) -> Unit {

    /**
     * Handles the result of the favourite action.
     *
     * @param result the API result.
     */
    override fun invoke(result: ApiResult<*>) {
        // With no items left, position cannot refer to a row, so the result is ignored.
        if (referenceAdapter.data.isEmpty()) {
            return
        }
        // favourite action succeeded
        if (result is ApiSuccess<*> && (result.data as Boolean)) {
            // A success must carry true, and without a search query model the success is dropped
            // silently.
            val propertySearchQueryModel = fragment.viewModel.propertySearchQueryModel ?: return
            fragment.onFavoriteActionSuccess(
                propertyInfo,
                propertySearchQueryModel,
                isFavorite,
                position
            )
        } else if (result is ApiError<*>) {
            // Only these two error kinds show a snack; every error still reverts the flag.
            if (result.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                fragment.showSnack(R.string.no_internet_connection_found, R.color.red)
            } else if (result.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                fragment.showSnack(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails, R.color.red)
            }
            // Flipping back to !isFavorite undoes the optimistic change, and the row is redrawn to
            // match.
            propertyInfo.setIsFavourite(!isFavorite)
            referenceAdapter.notifyItemChanged(position)
        }
    }
}
