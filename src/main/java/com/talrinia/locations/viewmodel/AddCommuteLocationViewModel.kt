/*
 * Defines a base view model for choosing commute locations whose hooks do nothing here, so
 * subclasses supply search, reverse lookup, result caching and event logging by overriding them.
 * Search results reach observers through commuteLocations, a read-only view of the protected
 * _commuteLocations that only this class and its subclasses can post to.
 */
package com.talrinia.locations.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.CommuteLocationInfo
import com.talrinia.locations.model.CommuteLocationEnum

open class AddCommuteLocationViewModel(application: Application):BaseViewModel(application) {


    open fun fetchCommuteLocations(input: String, errorString: String) {
    }
    /**
     * Each emission pairs the input string with its results.
     */
    protected val _commuteLocations = MutableLiveData<Pair<String,MutableList<CommuteLocationInfo>>>()
    val commuteLocations: LiveData<Pair<String,MutableList<CommuteLocationInfo>>> = _commuteLocations

    /**
     * Returns a fresh LiveData that is never given a value here, so an observer of this base
     * version receives nothing.
     */
    open fun fetchCommuteLocationReverseLookup(latitude: Double, longitude: Double): LiveData<CommuteLocationInfo> {
        return MutableLiveData<CommuteLocationInfo>()
    }

    open fun clearSavedResults() {
    }

    open fun saveCommuteLocationResult(input: String, result: List<CommuteLocationInfo>) {
    }

    open fun logCommuteLocationOpenEvent(commuteLocationEnum: CommuteLocationEnum) {
    }
    open fun logCommuteLocationSelectedEvent(commuteLocationEnum: CommuteLocationEnum, name: String, type: String) {
    }

    open fun logCommuteLocationCloseEvent() {
    }

    open fun logCommuteMapOpenEvent(commuteLocationEnum: CommuteLocationEnum) {
    }


}
