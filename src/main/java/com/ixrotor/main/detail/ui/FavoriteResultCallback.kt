/*
 * Handles the result of a favourite toggle request for one property. On a success carrying true,
 * it flips the flag and notifies the activity. On an error, it reports the problem and restores
 * the earlier flag. In every case it then redraws the heart icon.
 */
package com.ixrotor.main.detail.ui

import android.view.Gravity
import com.talrinia.common.enums.ErrorResponseEnum
import com.talrinia.common.model.ApiError
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.ApiSuccess
import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.util.AppAlerts

class FavoriteResultCallback(
    private val propertyInfo: PropertyInfo,
    private val activity: PropertyDetailsActivity,
) : Function1<ApiResult<Boolean>, Unit> {
    // The state before the request, put back when the request fails.
    private val wasFavourite = propertyInfo.isFavourite

    override fun invoke(result: ApiResult<Boolean>) {
        // A success carrying false matches neither branch, so the flag stays as it is and only the
        // icon is redrawn.
        if (result is ApiSuccess && result.data) {
            propertyInfo.isFavourite = !propertyInfo.isFavourite
            activity.onFavoriteActionSuccess(
                activity.viewModel.propertyInfo!!,
                activity.mSearchQueryModel,
                propertyInfo.isFavourite
            )
        } else if (result is ApiError) {
            if (result.error == ErrorResponseEnum.NO_INTERNET_CONNECTION) {
                activity.observeNoInternetConnectionResponse()
            } else if (result.error == ErrorResponseEnum.API_REQUEST_FAILURE) {
                AppAlerts.showSnackBarWithoutAction(
                    activity.clContent,
                    activity,
                    activity.getString(ErrorResponseEnum.API_REQUEST_FAILURE.messageDetails),
                    com.talrinia.networking.R.color.red,
                    Gravity.TOP
                )
            }
            // This restore runs for every error kind, including kinds that show no message.
            propertyInfo.isFavourite = wasFavourite
        }

        // The icon reads the flag from the activity's view model, not from this callback's own
        // property object.
        activity.ivFavorite?.setImageResource(
            if (activity.viewModel.propertyInfo?.isFavourite == true) com.lamudi.gamoraid.R.drawable.ic_heart_filled else com.lamudi.gamoraid.R.drawable.ic_heart_empty
        )
    }
}
