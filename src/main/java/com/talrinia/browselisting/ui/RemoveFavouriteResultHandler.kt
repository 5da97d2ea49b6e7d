package com.talrinia.browselisting.ui

import android.view.View
import android.view.animation.AnimationUtils
import com.talrinia.browselisting.R
import com.talrinia.browselisting.viewmodel.FavouritesViewModelBase
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo

/**
 * Handles the result of removing the favourite at position; the position is bounds-checked against
 * the list when the result arrives.
 */
class RemoveFavouriteResultHandler(
    private val position: Int,
    private val favouritesFragment: FavouritesFragment<*>,
    private val propertyInfoObj: PropertyInfo
) : (ApiResult<*>) -> Unit {

    override fun invoke(result: ApiResult<*>) {
        when (result) {
            is ApiSuccess -> {
                if (position >= 0 && position <= (favouritesFragment.viewModel as FavouritesViewModelBase).propertyInfoList.size - 1) {
                    val propertyInfo =
                        (favouritesFragment.viewModel as FavouritesViewModelBase).propertyInfoList[position]
                    val propertyId = propertyInfo.externalID
                    // The snackbar gets the item and position before removal, while both still
                    // describe the list as it was.
                    favouritesFragment.showRemoveFavoriteSnackBar(
                        propertyInfo,
                        propertyId,
                        position
                    )
                    favouritesFragment.removeObjectFromList(position, propertyInfo)
                }

                // Checked even when the position was out of range, so an empty list still shows
                // the empty state.
                if ((favouritesFragment.viewModel as FavouritesViewModelBase).propertyInfoList.size == 0) {
                    favouritesFragment.onNoDataReceived()
                }
            }
            is ApiError -> {
                // Active properties fall back to the full no-connection screen; inactive ones only
                // slide in the inline error layout over one second.
                if (result.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                    // Setting up error layout
                    if (propertyInfoObj.isActiveProperty) {
                        favouritesFragment.getIvFavScrollBtn()?.visibility = View.GONE
                        favouritesFragment.onNoInternetConnection()
                        favouritesFragment.isViewShimmer(false)
                    } else {
                        favouritesFragment.getLlErrorLayout()?.let {
                            it.visibility = View.VISIBLE
                            val anim = AnimationUtils.loadAnimation(
                                favouritesFragment.requireContext(),
                                R.anim.slide_in_up
                            )
                            anim.duration = 1000
                            it.startAnimation(anim)
                        }
                    }

                } else if (result.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                    // Removal happens only if the object is still in the list; its ID is then
                    // stored as a failed favourite.
                    if (position >= 0 && position <= (favouritesFragment.viewModel as FavouritesViewModelBase).propertyInfoList.size - 1
                        && (favouritesFragment.viewModel as FavouritesViewModelBase).propertyInfoList.contains(
                            propertyInfoObj
                        )
                    ) {
                        val propertyId = propertyInfoObj.externalID
                        favouritesFragment.removeObjectFromList(position, propertyInfoObj)

                        favouritesFragment.addFailedFavouritesToSharedPreference(
                            propertyId,
                        )
                    }

                    favouritesFragment.onNoDataReceived()
                    favouritesFragment.isViewShimmer(false)
                }
            }


        }

    }}
