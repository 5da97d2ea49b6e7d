package com.ixrotor.main.modules.propertymanagement.ui.activity

import kotlin.jvm.internal.Lambda

/**
 * Sets up the tag and available subscription of the given activity again whenever it is invoked.
 */
internal class SubscriptionStateListener(private val activity: AdActivity) : Lambda<Unit>(1), (Boolean) -> Unit {

    override fun invoke(state: Boolean) {
        activity.setupTagAndAvailableSubscription()
    }
}
