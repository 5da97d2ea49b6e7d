/*
 * Fetches the price index for one property from the listing repository and posts the result into
 * the caller's LiveData, so it can run off the main thread.
 */
package com.talrinia.browselisting.detail.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talrinia.common.model.Resource
import com.talrinia.common.model.legion.PriceTrends

suspend fun DetailActivityViewModelBase.fetchPriceIndices(
    priceIndicesLiveData: MutableLiveData<Resource<PriceTrends>>,
    propertyId: String
){
    priceIndicesLiveData.postValue(listingRepository.getPriceIndex(propertyId))

}
