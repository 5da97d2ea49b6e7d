/*
 * Defines the contract for listing operations on a user's ads. Deleting, toggling visibility,
 * fetching one ad's details and per-state counts are suspending calls that return Resource. The
 * feature list and quick delete instead deliver their results through LiveData wrapped in Event.
 */
package com.talrinia.pm.repository

import android.app.Application

import androidx.lifecycle.LiveData

import com.talrinia.common.model.FeaturesWithGroup
import com.talrinia.common.model.Resource
import com.talrinia.common.model.ui.AdInfo
import com.talrinia.common.util.Event
import com.talrinia.common.util.NetworkUtils
import com.talrinia.networking.models.legion.QuickDeleteModel

/**
 * Both constructor values are public properties, so subclasses and callers can read them.
 */
abstract class PMModuleListingRepository(val application: Application, val networkUtils: NetworkUtils) {
    abstract suspend fun deleteAd(adId: String, listingId: String): Resource<String>
    abstract suspend fun getListingFirmStateCountSummary(): Resource<HashMap<String, Int>>
    abstract suspend fun toggleAdVisibility(adId: String, status: Int): Resource<String>
    abstract suspend fun getMyAdDetail(adId: String, listingId: String): Resource<AdInfo?>
    abstract val allFeatures: LiveData<Event<Resource<List<FeaturesWithGroup>>>>
    abstract fun postQuickDelete(queryMap: HashMap<String, Any>): LiveData<Event<Resource<QuickDeleteModel>>>
}
