package com.ixrotor.main.adapter.adapterViewHolder

import com.talrinia.common.model.PropertyInfo
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.pm.model.SubscriptionPackage

/**
 * Callbacks for edit, highlight, feature, post and delete outcomes. Most carry the position of the
 * affected item.
 */
interface PropertyActionListener {
    fun onEditProperty(position: Int, adInfo: AdInfo)

    fun onEditPropertyFromDetail(position: Int, adInfo: AdInfo)

    fun onHighlightFailed(position: Int, subscriptionPackage: SubscriptionPackage,
                          failedList: Resource<*>)

    fun onFeaturePremiumConfirmed(position: Int, adInfo: AdInfo)

    fun onFeaturePremiumSuccess(position: Int, adInfo: AdInfo, purpose: String)

    /** The feature / remove-feature request for the card at position went through. */
    fun onPremiumActionSuccess(position: Int, adInfo: AdInfo)

    /** The feature (isFeatured) or remove-feature request for the card at position failed. */
    fun onFeatureErrorResponse(position: Int, isFeatured: Boolean)

    fun onHighlightSuccess(position: Int, subscribedPackage: SubscriptionPackage)

    fun onHighlightedFromDetail(position: Int, selectedRec: PropertyInfo,
                                adInfo: AdInfo?)

    fun onPropertyPosted(adInfo: AdInfo)
    fun onDeletedProperty(position: Int, adInfo: AdInfo)
}
