/*
 * Provides this app's answers to the MyPropertiesViewModelBase hooks. Deeplinks are mapped to a
 * screen type and a status tab, the ad management and quota fragments are built here, and seller
 * mode is read from preferences.
 */
package com.ixrotor.main.viewmodels

import android.app.Application
import android.net.Uri

import androidx.fragment.app.Fragment

import com.ixrotor.main.modules.propertymanagement.ui.activity.StaticScreenActivity
import com.ixrotor.main.modules.propertymanagement.ui.fragment.AdManagementFragment
import com.talrinia.common.enums.AdManagement_PAGE_TYPE
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.pm.extended.ui.fragments.QuotaFragmentRevision2

import javax.inject.Inject

class MyPropertiesViewModel @Inject constructor(application: Application) :
    MyPropertiesViewModelBase(application) {


    /**
     * A "properties" segment anywhere in the path, as in /x/properties/list, selects the
     * my-property screen; any other path yields an empty string.
     */
    override fun getScreenTypeFromDeeplink(deeplinkData: Uri): String {
        return when {
            deeplinkData.pathSegments.contains(DEEPLINK_SEGMENT_MY_PROPERTY) -> {
                StaticScreenActivity.SCREEN_TYPE_MY_PROPERTY
            }
            else -> ""
        }
    }

    companion object {
        private const val DEEPLINK_SEGMENT_MY_PROPERTY = "properties"
        private const val STATUS_QUERY_PARAM = "statuses[]"
    }

    /**
     * Takes the first &-separated query part that contains "statuses[]" and returns the text after
     * its last "=", so "page=2&statuses[]=active" gives "active". The result is null when there is
     * no query or no such part, and a part without "=" is returned whole.
     */
    override fun getMyPropertiesTabName(deeplinkdata: Uri): String? {
        val query = deeplinkdata.query ?: return null
        return query.split("&").find { it.contains(STATUS_QUERY_PARAM) }?.split("=")?.last()
    }

    /**
     * resourceType is accepted but not passed on; the deeplink goes first to
     * AdManagementFragment.newInstance, followed by the other values.
     */
    override fun getMyPropertiesFragment(
        listingType: String?,
        resourceType: String?,
        propertySearchQuery: PropertySearchQueryModel?,
        pageType: AdManagement_PAGE_TYPE?,
        reportUrlDeepLink: Uri?,
        zfId: String?
    ): Fragment? {
        return AdManagementFragment.newInstance(
            reportUrlDeepLink,
            listingType,
            propertySearchQuery,
            pageType, zfId
        )
    }

    override fun getQuotaFragment(): Fragment? {
        return QuotaFragmentRevision2()
    }

    /**
     * Read from preferenceHandler on every call, so a change in preferences is seen the next time
     * this runs.
     */
    override fun isSellerSwitchOn(): Boolean {
        return preferenceHandler.isSellerModeEnabled
    }
}
