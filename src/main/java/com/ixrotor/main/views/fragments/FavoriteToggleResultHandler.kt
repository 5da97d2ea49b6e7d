/*
 * Handles the result of an unfavourite request. A successful true result, when userManager has a
 * user id, posts the unfavourite event for fragment.externalId and reloads the favourites list. A
 * no-internet error shows a snackbar at the bottom of homeRootLayout.
 */
package com.ixrotor.main.views.fragments

import android.view.Gravity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.lamudi.gamoraid.R

class FavoriteToggleResultHandler(
    private val fragment: HomeFragmentRevision1,
) : (ApiResult<Boolean>?) -> Unit {
    override fun invoke(apiResult: ApiResult<Boolean>?) {
        // A success carrying false, any other error, and a null result all pass through with no
        // effect.
        if (apiResult is ApiSuccess && apiResult.data) {
            if (fragment.viewModel
                    .userManager.userId != null
            ) {
                fragment.postPropertyUnFavoriteEvent(fragment.externalId)
                fragment.getFavoritesList()
            }
        } else if (apiResult is ApiError &&
            apiResult.error == ErrorResponseEnum.NO_INTERNET_CONNECTION
        ) {
            fragment.showInternetErrorSnackbar(
                true,
                fragment.homeRootLayout,
                Gravity.BOTTOM,
                R.id.snackbar
            )
        }
    }
}
