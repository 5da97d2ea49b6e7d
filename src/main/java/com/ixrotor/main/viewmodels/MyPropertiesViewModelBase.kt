/*
 * Defines the default hooks for the my-properties screens: an empty screen type, seller mode off,
 * no tab name and no fragments. Subclasses override whichever hooks they support, so callers must
 * handle the null and empty defaults.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import android.net.Uri

import androidx.fragment.app.Fragment

import com.ixrotor.main.base.AppViewModel
import com.talrinia.common.enums.AdManagement_PAGE_TYPE
import com.talrinia.common.model.PropertySearchQueryModel

open class MyPropertiesViewModelBase(application: Application) : AppViewModel(application) {
    open fun getScreenTypeFromDeeplink(deeplinkData: Uri): String {
        return ""
    }

    open fun isSellerSwitchOn(): Boolean {
        return false
    }

    open fun getMyPropertiesTabName(deeplinkdata: Uri): String? {
        return null
    }

    /**
     * None of the parameters are used here; they exist so overrides receive the full request.
     */
    open fun getMyPropertiesFragment(
        listingType: String?,
        resourceType: String?,
        propertySearchQuery: PropertySearchQueryModel?,
        pageType: AdManagement_PAGE_TYPE?,
        reportUrlDeepLink: Uri?,
        zfId: String?
    ): Fragment? {
        return null
    }

    open fun getQuotaFragment(): Fragment? {
        return null
    }

}
