/*
 * On a successful subscription response, stores the returned account subscription on the property
 * management view model, both as a field and through setLegacyUserSubscription, then reports true
 * to the wrapped callback. Any other status does nothing, and the callback is not called.
 */
package com.ixrotor.main.modules.propertymanagement.ui.fragment

import com.ixrotor.main.models.AccountSubscription
import com.ixrotor.main.modules.propertymanagement.viewmodel.PropertyManagementViewModel
import com.talrinia.common.model.Resource
import com.talrinia.common.model.Status

internal class SubscriptionCallback(
    private val fragment: AdManagementFragment,
    private val callback: (Boolean) -> Unit
) : (Resource<AccountSubscription>) -> Unit {
    override fun invoke(resource: Resource<AccountSubscription>) {
        if (resource.status === Status.SUCCESS) {
            (fragment.viewModel as PropertyManagementViewModel).legacySubscriptionPackage =
                resource.data
            fragment.viewModel.setLegacyUserSubscription(resource.data)
            callback(true)
        }
    }
}
