package com.ixrotor.main.views.fragments

import android.text.TextUtils
import com.ixrotor.main.viewmodels.UserViewModel
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.ui.AdInfo

/**
 * The analytics event describes propertyInfo, while the success callback reports the fragment's
 * selected property.
 */
class PremiumFeatureCallback(
    private val isFeatured: Boolean,
    private val fragment: HomeFragmentRevision2,
    private val position: kotlin.Int,
    private val propertyInfo: AdInfo,
) : (kotlin.String?) -> kotlin.Unit {
    override fun invoke(result: kotlin.String?) {
        // The label is "Premium" only when the ad is featured and the result is non-empty.
        // Otherwise it is "Basic".
        val premium = if (isFeatured && !TextUtils.isEmpty(result)) "Premium" else "Basic"
        // This fires even on an empty result. It throws if no property is selected.
        fragment.mRecentCardCallback?.onFeaturePremiumSuccess(
            position,
            fragment.selectedPropertyInfo!!,
            premium
        )
        // An empty or null result logs nothing.
        if (!TextUtils.isEmpty(result)) {
            (fragment.viewModel as UserViewModel).logSetAsPremiumEvent(
                propertyInfo.propertyId, PurposeEnum.getPurposeFromId(propertyInfo.purposeId)
                    .gaName,
                propertyInfo.location?.titleLang1, propertyInfo.adTypeInfo
                    ?.titleLang1, GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value
            )
        }
    }
}
