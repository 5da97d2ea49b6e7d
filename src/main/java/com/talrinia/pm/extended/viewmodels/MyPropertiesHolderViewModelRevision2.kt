/*
 * Holder view model for the pager that shows drafts and my properties. It builds the fragment for
 * each page type, reads the multi-delete flag from a boolean resource, and logs tab switches
 * through overridable hooks that are empty here.
 */
package com.talrinia.pm.extended.viewmodels

import android.app.Application

import app.ids.resources.BoolRes

import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.AdManagement_PAGE_TYPE
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.pm.extended.ui.fragments.AdManagementFragmentRevision2
import com.talrinia.pm.extended.ui.fragments.DraftsAdManagementFragmentRevision2
import com.talrinia.pm.interfaces.OnMyAdsTabSelector
import com.talrinia.pm.ui.fragment.AdManagementBaseFragment

open class MyPropertiesHolderViewModelRevision2(application: Application) : BaseViewModel(application) {
    var isFragmentLoaded = false


    open fun logMyPropertiesEvent(eventName: String?) {
    }

    open fun logDraftPropertiesEvent(eventName: String?) {
    }

    open fun isMultiDeleteEnabled(): Boolean {
        return getApplication<Application>().resources.getBoolean(BoolRes.multi_delete_enabled)
    }

    open fun getAdManagementFragment(
        searchUrl: String?, queryModel: PropertySearchQueryModel?,
        pageType: AdManagement_PAGE_TYPE, onMyAdsTabSelector: OnMyAdsTabSelector
    ): AdManagementBaseFragment<AdManagementViewmodelRevision2>? {
        // Only the draft and my-properties page types get a fragment; any other type returns null.
        if (pageType == AdManagement_PAGE_TYPE.DRAFT_PROPERTIES) {
            return DraftsAdManagementFragmentRevision2.newInstance(
                queryModel,
                pageType,
                onMyAdsTabSelector
            )
        } else if (pageType == AdManagement_PAGE_TYPE.MY_PROPERTIES) {
            return AdManagementFragmentRevision2.newInstance(queryModel, pageType, onMyAdsTabSelector)
        }
        return null

    }

    /**
     * The first call only sets isFragmentLoaded, so the page selection made while the pager is set
     * up is not logged. Later calls log position 0 through the draft hook and every other position
     * through the my-properties hook, each passing the InteractedFromEnums value written beside
     * it.
     */
    fun onPageChanged(position: Int) {
        if (isFragmentLoaded) {
            if (position == 0) {
                logDraftPropertiesEvent(InteractedFromEnums.MY_PROPERTIES.interactedFrom)
            } else {
                logMyPropertiesEvent(InteractedFromEnums.DRAFTS.interactedFrom)
            }
        } else {
            isFragmentLoaded = true
        }

    }


}
