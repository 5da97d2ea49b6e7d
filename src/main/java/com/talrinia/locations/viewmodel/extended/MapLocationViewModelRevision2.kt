/*
 * Provides a base view model for a map location screen whose analytics hooks are all empty and
 * whose pin-confirm content type is an empty string, so subclasses override them, including the
 * no-argument overloads of logMapPinConfirmEvent and logMapPinSetEvent that sit beside the
 * versions with parameters.
 */
package com.talrinia.locations.viewmodel.extended

import android.app.Application
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.LocationInfo

open class MapLocationViewModelRevision2(application: Application):BaseViewModel(application) {

    open fun getContentTypeForPinConfirm(isSearchMap: Boolean): String {
        return ""
    }

    open fun logMapPinSetEvent(locationID: String, locName: String, isSearchMap: Boolean) {

    }

    open fun logMapPinConfirmEvent(locationInfo: LocationInfo, contentType: String, isSearchMap: Boolean) {
    }

    open fun logMapPinSkipEvent() {
    }




    open fun logMapPinConfirmEvent() {
    }

    open fun logMapPinSetEvent() {
    }

    open fun logMapLocationChanged() {
    }

    open fun logOpenMap() {
    }

}
