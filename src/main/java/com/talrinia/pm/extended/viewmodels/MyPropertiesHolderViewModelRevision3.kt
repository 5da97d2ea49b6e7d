/*
 * Backs the screen that shows draft and published property ads as tabs. It builds the fragment for
 * each page type, logs page switches once the first page has been seen, and reads a resource flag
 * for multi-delete. onPageChanged relies on isFragmentLoaded, which stays false until the first
 * call, so the initial page selection is not logged. The two logging hooks do nothing here and are
 * open for subclasses to fill in.
 */
package com.talrinia.pm.extended.viewmodels

import android.app.Application

import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.enums.AdManagement_PAGE_TYPE
import com.talrinia.common.enums.InteractedFromEnums
import com.talrinia.common.model.PropertySearchQueryModel
import com.talrinia.pm.extended.ui.fragments.AdManagementFragmentRevision2
import com.talrinia.pm.extended.ui.fragments.DraftsAdManagementFragmentRevision2
import com.talrinia.pm.interfaces.OnMyAdsTabSelector
import com.talrinia.pm.ui.fragment.AdManagementBaseFragment
import com.talrinia.pm.viewmodel.AdManagementViewModelBase

import resources.R

open class MyPropertiesHolderViewModelRevision3(application: Application) : BaseViewModel(application) {
    /**
     * Set on the first onPageChanged call and never reset here, so every later call logs an event.
     */
    var isFragmentLoaded = false


    open fun getAdManagementFragment(
        title: String?,
        model: PropertySearchQueryModel?,
        pageType: AdManagement_PAGE_TYPE,
        onMyAdsTabSelector: OnMyAdsTabSelector
    ): AdManagementBaseFragment<AdManagementViewModelBase>? {
        // Each branch passes the same arguments to its fragment's newInstance and casts the result
        // to the shared base type; because of type erasure, only the fragment class is checked at
        // runtime, not its type argument.
        when (pageType) {
            AdManagement_PAGE_TYPE.DRAFT_PROPERTIES                              -> {
                return DraftsAdManagementFragmentRevision2.newInstance(
                    model,
                    pageType,
                    onMyAdsTabSelector
                ) as AdManagementBaseFragment<AdManagementViewModelBase>
            }

            AdManagement_PAGE_TYPE.MY_PROPERTIES                                 -> {
                return AdManagementFragmentRevision2.newInstance(
                    model,
                    pageType,
                    onMyAdsTabSelector
                ) as AdManagementBaseFragment<AdManagementViewModelBase>
            }

            else                                                                 -> {
                // Any other page type gives no fragment, so callers must handle null.
                return null
            }
        }
    }

    fun onPageChanged(position: Int) {
        if (isFragmentLoaded) {
            // Position 0 logs the draft event with the MY_PROPERTIES source; any other position
            // logs the my-properties event with the DRAFTS source.
            if (position == 0){
                logDraftPropertiesEvent(InteractedFromEnums.MY_PROPERTIES.interactedFrom)
            }else {
                logMyPropertiesEvent(InteractedFromEnums.DRAFTS.interactedFrom)
            }
        } else {
            isFragmentLoaded = true;
        }
    }

    open fun logDraftPropertiesEvent(source: String?) {
    }

    open fun logMyPropertiesEvent(source: String?) {
    }

    open fun isMultiDeleteEnabled(): Boolean{
        // Read from the app's resources on every call, so the value can vary with resource
        // qualifiers.
        return  getApplication<Application>().resources.getBoolean(R.bool.MULTI_DELETE_PROPERTIES_ENABLED)
    }
}
