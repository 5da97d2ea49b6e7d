/*
 * Binds the shared ad description bottom sheet to ListingViewModel by returning its class from
 * getViewModel, and defines a TAG constant for it.
 */
package com.ixrotor.main.detail.ui.detailrevision2

import com.ixrotor.main.viewmodels.ListingViewModel
import com.talrinia.browselisting.detailrevision2.AdDescriptionBottomSheet

class DescriptionBottomSheet : AdDescriptionBottomSheet<ListingViewModel>() {

    override fun getViewModel(): Class<ListingViewModel> {
        return ListingViewModel::class.java
    }

    companion object {
        const val TAG = "DesriptionBottomSheet"
    }
}
