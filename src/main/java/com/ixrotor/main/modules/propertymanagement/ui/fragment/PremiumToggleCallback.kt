/*
 * Applies the result of toggling an ad between Premium and Basic. It finds the ad in the
 * fragment's section list by section and position, relabels its product alias in both languages,
 * clears the loading action and redraws the row. When an id came back, it also logs a
 * set-as-premium analytics event. Nothing happens when an index is out of range or the ad has no
 * product alias.
 */
package com.ixrotor.main.modules.propertymanagement.ui.fragment

import android.text.TextUtils
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertyManagementViewModel
import com.talrinia.common.enums.MyAdLoadingActionEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.model.ui.AdInfo

internal class PremiumToggleCallback(
    private val isFeatured: Boolean, private val section: Int,
    private val fragment: AdManagementFragment,
    private val position: Int, private  val propertyInfo: AdInfo) :
        (String?) -> Unit {

    override fun invoke(propertyId: String?) {
        // With isFeatured true and id "123" the label is Premium; a null or empty id, or
        // isFeatured false, gives Basic.
        val adProductTitle = if (isFeatured && !TextUtils.isEmpty(propertyId)) "Premium" else "Basic"
        // These bounds checks make a -1 or stale section or position a no-op instead of an index
        // error.
        if (section > -1 && section < fragment.mPropertyInfoEntryArrayList.size) {
            val adInfoList: List<AdInfo> = fragment.mPropertyInfoEntryArrayList[section].value
            if (position > -1 && position < adInfoList.size) {
                run {
                    if (adInfoList[position].adProduct.adProductAlias != null) {
                        adInfoList[position].adProduct.adProductAlias?.lang1 = adProductTitle
                        adInfoList[position].adProduct.adProductAlias?.lang2 = adProductTitle
                        propertyInfo.myAdLoadingActionEnum =
                            MyAdLoadingActionEnum.NONE
                        fragment.adManagementAdapter.notifySectionItemChanged(
                            section,
                            position
                        )

                        // A null or empty id skips logging, matching the Basic label chosen above.
                        if (!TextUtils.isEmpty(propertyId)) {
                            (fragment.viewModel as PropertyManagementViewModel).logSetAsPremiumEvent(
                                propertyInfo.propertyId,
                                PurposeEnum.getPurposeFromId(propertyInfo.purposeId).gaName,
                                propertyInfo.location?.titleLang1,
                                propertyInfo.adTypeInfo?.titleLang1,
                                GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value
                            )
                        }
                    }
                }
            }
        }
    }
}
