/*
 * Applies an auto-renewal API result to one ad: it copies the requested on or off state into the
 * ad's auto-renewal info and redraws that ad's row in the fragment's adapter.
 */
package com.ixrotor.main.modules.propertymanagement.ui.fragment

import com.ixrotor.main.bottomsheet.AutoRenewCallbackListener
import com.talrinia.common.model.ui.AdInfo

class AutoRenewalListener internal constructor(
    private val propertyInfo: AdInfo,
    private val fragment: AdManagementFragment,
) : AutoRenewCallbackListener {
    override fun onApiCallResponse(
        success: Boolean,
        isTurnOnAutorenewal: Boolean
    ) {
        // When autoRenewal is null the assignment is skipped, but the row is still redrawn.
        propertyInfo.autoRenewal?.isEnabled = isTurnOnAutorenewal

        fragment.adManagementAdapter.notifySectionItemChanged(propertyInfo)
    }
}
