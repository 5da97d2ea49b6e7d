/*
 * Backs a seller profile screen. It loads the seller's listings a page at a time, exposes a
 * listing count that the caller supplies, and toggles favourites. Both repositories are lateinit
 * and must be assigned before the loading or toggling methods run. Favourites go to local storage
 * for signed-out users and to the account otherwise.
 */
package com.talrinia.browselisting.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.talrinia.browselisting.repository.FavouritesRepository
import com.talrinia.browselisting.repository.ListingRepository
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.ApiResult
import com.talrinia.common.model.PropertyInfo
import kotlinx.coroutines.launch

class SellerProfileViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The count is pushed in by the caller through setPropertyCount rather than computed here.
     * Outside code sees it only as read-only LiveData.
     */
    private val propertyCountLiveData = MutableLiveData<Int>()
    fun getPropertyCountLiveData(): LiveData<Int> = propertyCountLiveData

    lateinit var listingRepository: ListingRepository
    lateinit var favouritesRepository: FavouritesRepository
    fun getPropertyListFromAlgolia(externalId: String?, start: Int): LiveData<List<PropertyInfo>> {
        var data: LiveData<List<PropertyInfo>>? = null
        externalId?.let {
            // Passes the view model itself and the paging start offset through to the repository.
            data = listingRepository.getPropertiesForSellerProfile(this, externalId, start)
        }
        // Without an externalId an empty LiveData is returned
        return data ?: MutableLiveData<List<PropertyInfo>>()
    }

    fun setPropertyCount(propertyListSize: Int) {
        // Posting lets the count be set from any thread. Several quick posts may reach observers
        // as only the last value.
        propertyCountLiveData.postValue(propertyListSize)
    }

    /**
     * Each call returns a new LiveData, which stays empty until the coroutine sets the single
     * toggle result.
     */
    fun toggleFavorite(externalID: String, isFavorite: Boolean): MutableLiveData<ApiResult<Boolean>> {
        val favoritesMutableLiveData = MutableLiveData<ApiResult<Boolean>>()
        viewModelScope.launch {
            // A null user id means the user is signed out, so the toggle is stored locally.
            favoritesMutableLiveData.value = if (userManager.getUserId() == null)
                favouritesRepository.toggleFavoritesLocal(externalID, isFavorite)
            else
                favouritesRepository.toggleFavorites(externalID, isFavorite, userManager.getUserId())
        }
        return favoritesMutableLiveData
    }
}
