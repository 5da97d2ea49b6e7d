/*
 * Handles the result of marking an ad as sold. When it succeeds, it sets the ad's status and logs
 * an analytics event. In every case it then clears the ad's loading action and redraws its row at
 * the given section and position.
 */
package com.ixrotor.main.modules.propertymanagement.ui.fragment

import com.talrinia.common.enums.MyAdLoadingActionEnum
import com.talrinia.common.enums.PurposeEnum
import com.talrinia.common.enums.analytics.GADataLayerEnums
import com.talrinia.common.helpers.PropertyStatusBaseHelper
import com.talrinia.common.model.ui.AdInfo
import java.util.Locale

internal class MarkAsSoldCallback(
    private val propertyInfo: AdInfo,
    private val fragment: AdManagementFragment,
    private val section: Int,
    private val position: Int,
) : (Boolean) -> Unit {
    override fun invoke(isSold: Boolean) {
        if (isSold) {
            // For-sale ads get the sold status and every other purpose gets the rented status,
            // lowercased with the device's default locale.
            propertyInfo.status =
                if (propertyInfo.purposeId == PurposeEnum.for_sale.id)
                    PropertyStatusBaseHelper.PROPERTY_STATUS_SOLD.toString().lowercase(Locale.getDefault())
                else
                    PropertyStatusBaseHelper.PROPERTY_STATUS_RENTED.toString().lowercase(Locale.getDefault())

            fragment.viewModel.logMarkAsSoldEvent(
                propertyInfo.propertyId,
                PurposeEnum.getPurposeFromId(propertyInfo.purposeId).gaName,
                propertyInfo.location.titleLang1,
                GADataLayerEnums.API_SUCCESSFUL_RESPONSE.value
            )
        }
        // This runs whether or not the ad was marked, so the row stops showing its loading state
        // either way.
        propertyInfo.myAdLoadingActionEnum = MyAdLoadingActionEnum.NONE
        fragment.adManagementAdapter.notifySectionItemChanged(section, position)
    }
}
