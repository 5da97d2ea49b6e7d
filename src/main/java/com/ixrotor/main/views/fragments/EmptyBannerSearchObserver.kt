/*
 * Sets the adapter's empty home-screen banner from a recent-search list: it is shown when the list
 * is null or empty and hidden otherwise.
 */
package com.ixrotor.main.views.fragments

import com.talrinia.common.model.PropertySearchQueryModel

class EmptyBannerSearchObserver(
    private val fragment: HomeFragmentRevision2,
) : (List<PropertySearchQueryModel>?) -> Unit {
    override fun invoke(list: List<PropertySearchQueryModel>?) {
        // When the fragment's adapter is null, neither branch has any effect.
        if (!list.isNullOrEmpty()) {
            fragment.adapter?.updateEmptyHomeScreenBanner(false)
        } else {
            fragment.adapter?.updateEmptyHomeScreenBanner(true)
        }
    }
}
