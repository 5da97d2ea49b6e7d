/*
 * Specialises the shared property history screen so that a purpose change is logged as an
 * analytics event through the app-wide view model, tagged with the offer detail page name.
 */
package com.ixrotor.main.detail.ui

import androidx.activity.viewModels
import com.ixrotor.main.base.AppViewModel
import com.talrinia.browselisting.detail.enums.TransactionTypeEnum
import com.talrinia.common.enums.analytics.PageNamesEnum
import com.talrinia.common.model.PropertyInfo

class PropertyHistoryActivity : com.talrinia.browselisting.detail.ui.activity.PropertyHistoryActivity() {
    /**
     * This view model is created lazily, on first use, with the base activity's factory.
     */
    private val appBaseViewModel by viewModels<AppViewModel>(factoryProducer = { viewModelFactory })

    override fun onHistoryPurposeChange(
        propertyInfo: PropertyInfo,
        transactionTypeEnum: TransactionTypeEnum,
        purposeId: Int,
        purposeName: String?,
    ) {
        appBaseViewModel.logHistoryPurposeChangedEvent(propertyInfo, transactionTypeEnum, purposeId, purposeName, PageNamesEnum.PAGE_OFFER_DETAIL.value)
    }
}
