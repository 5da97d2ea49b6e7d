/*
 * Chooses which list of locations to show as inline filters from one response and posts it to a
 * LiveData. The choice reads the repository's current locationLevel and locationSlug and a boolean
 * resource, so the repository must already hold the location being browsed. Every successful
 * response with a body posts a list, even when no list qualifies.
 */
package com.talrinia.browselisting.repository

import androidx.lifecycle.MutableLiveData
import com.talrinia.browselisting.R
import com.talrinia.common.base.BaseNetworkCallBack
import com.talrinia.common.base.BaseViewModel
import com.talrinia.common.model.api7.InlineLocationObjectModel
import com.talrinia.common.model.api7.InlineLocationsResponseModel
import com.talrinia.common.util.Configuration
import retrofit2.Call
import retrofit2.Response

class InlineFilterLocationsCallback(
        private val viewModel: BaseViewModel,
        private val repository: ListingRepository,
        private val responseLiveData: MutableLiveData<MutableList<InlineLocationObjectModel>>
) : BaseNetworkCallBack<InlineLocationsResponseModel>(
        viewModel, 10001
) {
    override fun onResponse(call: Call<InlineLocationsResponseModel>, response: Response<InlineLocationsResponseModel>) {
        super.onResponse(call, response)
        if (response.isSuccessful() && response.body() != null) {
            // Starts empty, so an empty list is posted, not nothing, when neither list is usable.
            var inlineLocationList: MutableList<InlineLocationObjectModel> = ArrayList()

            // Deep location levels show nearby locations instead of child locations
            if (repository.locationLevel > Configuration.MAX_CHILD_LOCATION_LEVELS_TO_SHOW && response.body()!!.nearbyLocations != null) {
                // The nearby list is used only when the level is above
                // Configuration.MAX_CHILD_LOCATION_LEVELS_TO_SHOW and the list is non-null; a deep
                // level with null nearby locations falls through to the child list.
                inlineLocationList = response.body()!!.nearbyLocations
                // Exclude the selected location from the nearby location list
                repository.removeSelectedLocationFromNearby(inlineLocationList, repository.locationSlug)
            }
            else if (response.body()!!.childLocations != null) {
                // Reached when the level is at or below the limit, or when a deep level has no
                // nearby list.
                inlineLocationList = response.body()!!.childLocations
            }
            else if (viewModel.getApplication<android.app.Application>().resources.getBoolean(R.bool.is_show_nearby_if_child_not_found) && response.body()!!.nearbyLocations != null) {
                // Used only when child locations are null and is_show_nearby_if_child_not_found is
                // true; unlike the branch above, the selected location is not removed here.
                inlineLocationList = response.body()!!.nearbyLocations
            }
            responseLiveData.postValue(inlineLocationList)
        }
    }
}
