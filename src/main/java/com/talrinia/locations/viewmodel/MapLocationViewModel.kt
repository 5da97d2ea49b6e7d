/*
 * Provides a base view model for the map pin screen whose logging hooks are empty and whose
 * pin-confirm content type is an empty string, leaving real behaviour to overriding subclasses.
 */
package com.talrinia.locations.viewmodel

import android.app.Application
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.LocationInfo

open class MapLocationViewModel(application: Application):BaseViewModel(application) {

    open fun getContentTypeForPinConfirm(isSearchMap: Boolean): String {
        return ""
    }

    open fun logMapPinSetEvent(locationID: String, locName: String, isSearchMap: Boolean) {
    }

    open fun logMapPinConfirmEvent(locationInfo: LocationInfo, contentType: String, isSearchMap: Boolean) {
    }

    open fun logMapPinSkipEvent() {
    }

}
