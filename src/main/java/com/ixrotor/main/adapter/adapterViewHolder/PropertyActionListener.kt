package com.ixrotor.main.adapter.adapterViewHolder

import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.pm.model.SubscriptionPackage

/**
 * Callbacks for edit, highlight, feature, post and delete outcomes. Most carry the position of the
 * affected item, and adInfo may be null.
 */
interface PropertyActionListener {
    fun onEditProperty(position: Int, adInfo: AdInfo?)

    fun onEditPropertyFromDetail(position: Int, adInfo: AdInfo?)

    fun onHighlightFailed(position: Int, subscriptionPackage: SubscriptionPackage?,
                          failedList: Resource<*>?)

    fun onFeaturePremiumConfirmed(position: Int, adInfo: AdInfo?)

    fun onFeaturePremiumSuccess(position: Int, adInfo: AdInfo?, purpose: String?)

    fun onHighlightSuccess(position: Int, subscribedPackage: SubscriptionPackage?)

    fun onHighlightedFromDetail(position: Int, selectedRec: PropertyInfo?,
                                adInfo: AdInfo?)

    fun onPropertyPosted(adInfo: AdInfo?)
    fun onDeletedProperty(position: Int, adInfo: AdInfo?)
}
