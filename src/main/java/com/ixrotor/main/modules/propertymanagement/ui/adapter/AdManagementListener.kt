/*
 * Declares the callbacks for the subscription UI and a property's lead icon.
 */
package com.ixrotor.main.modules.propertymanagement.ui.adapter

import stats.model.PropertyStats2

interface AdManagementListener {
    fun onSubscriptionUIClick()
    fun onLeadIconClick(propertyStats: PropertyStats2)
}
